#!/bin/bash
# Takes the given source paths (relative to src/main/java) off the shared list of files not yet
# built. Usage: build/promote.sh path...
cd "$(dirname "$0")/.."
for path in "$@"; do
  flock build/.excluded.lock sed -i "\\#^$path\$#d" build/excluded-sources.txt
done
