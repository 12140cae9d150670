#!/bin/bash
# Builds one worker's view of the sources into target-NAME/: the shared list of files not yet
# built, less the files named in build/include-NAME.local.txt, plus the new files that other
# workers still list in their build/wip-OTHER.local.txt (unless named in the include list).
# Usage: build/local-build.sh NAME [maven goals...]   (default goal: compile)
set -e
cd "$(dirname "$0")/.."
name=$1; shift
include=build/include-$name.local.txt
touch "$include" "build/wip-$name.local.txt"
{
  grep -vxF -f "$include" build/excluded-sources.txt || true
  for wip in build/wip-*.local.txt; do
    [ "$wip" = "build/wip-$name.local.txt" ] || grep -vxF -f "$include" "$wip" || true
  done
} > "build/excluded-$name.local.txt"
MAVEN_OPTS="${MAVEN_OPTS:--Xmx3g}" exec mvn ${MVN_OFFLINE--o} -q -B -Dbuild.dir="$PWD/target-$name" \
  -Dexcludes.file="$PWD/build/excluded-$name.local.txt" "${@:-compile}"
