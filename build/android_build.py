#!/usr/bin/env python3
"""Android part of the Maven build (run by maven-antrun-plugin in generate-sources).

1. Puts the classes of every AAR on the class path: each AAR's classes.jar and libs/*.jar are
   unpacked into target/classes (test-only AARs into target/test-aar-classes).
2. Copies each AAR's res/ and rewrites it so that Debian's aapt (v1) takes it
   (see shared/notes/aapt-v1.md).
3. Runs aapt over the app's manifest, res/ and assets/ and the libraries' res/: the app's R goes to
   target/generated-sources/r, the resource apk to target/resources.ap_.
4. Writes one R.java for each library package whose code reads its own R, with the values of the
   merged R.txt.
5. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = sys.argv[1]
TARGET = sys.argv[2] if len(sys.argv) > 2 else os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
GEN_R = os.path.join(TARGET, "generated-sources", "r")
WORK = os.path.join(TARGET, "aar-res")
# Libraries whose resources override the ones they depend on come first (aapt: first -S wins).
ORDER = ["material", "appcompat", "appcompat-resources", "constraintlayout", "viewpager2",
         "recyclerview", "coordinatorlayout", "fragment", "activity", "core"]


def aar_name(file_name):
    return re.sub(r"-\d[\w.\-]*\.aar$", "", file_name)


def unpack_classes(aar_dir, out_dir):
    os.makedirs(out_dir, exist_ok=True)
    stamp = os.path.join(TARGET, "." + os.path.basename(out_dir) + ".stamp")
    aars = sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []
    if os.path.exists(stamp) and open(stamp).read() == "\n".join(["kotlin_module"] + aars):
        return
    for aar in aars:
        with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with z.open(entry) as jar, zipfile.ZipFile(jar) as classes:
                        for member in classes.namelist():
                            if not member.startswith("META-INF/") or member.startswith("META-INF/services/") or member.endswith(".kotlin_module"):
                                classes.extract(member, out_dir)
    with open(stamp, "w") as f:
        f.write("\n".join(["kotlin_module"] + aars))


def rewrite_values(text, macros):
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
    text = re.sub(r"<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\s*/>", r'<attr name="\1"/>', text)
    text = re.sub(r"<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\s*/>", r'<attr name="\1"/>', text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([\d.]+%)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r"<attr name=\"android:lStar\"\s*/>", '<attr format="float" name="android_lStar"/>', text)
    return text


def copy_res(name, res_src, res_dst):
    macros = {}
    for root, _, files in os.walk(res_src):
        for f in files:
            if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                for m in re.finditer(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", open(os.path.join(root, f), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2)
    for folder in os.listdir(res_src):
        api = re.search(r"-v(\d+)", folder)
        if api and int(api.group(1)) >= 30:
            continue
        src = os.path.join(res_src, folder)
        dst = os.path.join(res_dst, folder)
        os.makedirs(dst, exist_ok=True)
        for f in os.listdir(src):
            if not f.endswith(".xml"):
                shutil.copy(os.path.join(src, f), os.path.join(dst, f))
                continue
            text = open(os.path.join(src, f), encoding="utf-8").read()
            for macro, value in macros.items():
                text = text.replace("@macro/" + macro, value)
            if folder.startswith("values"):
                text = rewrite_values(text, macros)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(os.path.join(dst, f), "w", encoding="utf-8").write(text)


def prepare_library_res():
    libs = []
    aar_dir = os.path.join(TARGET, "aars")
    for aar in sorted(os.listdir(aar_dir)):
        name = aar_name(aar)
        out = os.path.join(WORK, name)
        with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
            names = z.namelist()
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r"package=\"([^\"]+)\"", manifest).group(1)
            symbols = z.read("R.txt").decode("utf-8") if "R.txt" in names else ""
            has_res = any(n.startswith("res/") and not n.endswith("/") for n in names)
            if has_res and not os.path.isdir(out):
                raw = os.path.join(WORK, "_raw", name)
                for n in names:
                    if n.startswith("res/"):
                        z.extract(n, raw)
                copy_res(name, os.path.join(raw, "res"), os.path.join(out, "res"))
        libs.append((name, package, symbols, os.path.join(out, "res") if has_res else None))
    libs.sort(key=lambda l: ORDER.index(l[0]) if l[0] in ORDER else len(ORDER))
    return libs


def parse_symbols(text):
    table = {}
    for line in text.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3])
    return table


def write_library_r(libs, merged):
    app_package = "dramelio.superchofe"
    written = set()
    for name, package, symbols, _ in libs:
        if not symbols or package in written or package == app_package:
            continue
        written.add(package)
        classes = {}
        for (kind, field), _ in parse_symbols(symbols).items():
            if (kind, field) in merged:
                classes.setdefault(kind, []).append((field, merged[(kind, field)]))
        lines = ["package %s;" % package, "", "public final class R {"]
        for kind in sorted(classes):
            lines.append("  public static final class %s {" % kind)
            for field, (jtype, value) in sorted(classes[kind]):
                lines.append("    public static %s %s = %s;" % (jtype, field, value))
            lines.append("  }")
        lines.append("}")
        path = os.path.join(GEN_R, *package.split("."), "R.java")
        if os.path.exists(os.path.join(BASE, "src", "main", "java", *package.split("."), "R.java")):
            continue
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w").write("\n".join(lines) + "\n")


def main():
    unpack_classes(os.path.join(TARGET, "aars"), os.path.join(TARGET, "classes"))
    test_only = os.path.join(TARGET, "test-aars-only")
    shutil.rmtree(test_only, ignore_errors=True)
    os.makedirs(test_only)
    main_aars = set(os.listdir(os.path.join(TARGET, "aars")))
    for aar in os.listdir(os.path.join(TARGET, "test-aars")):
        if aar not in main_aars:
            shutil.copy(os.path.join(TARGET, "test-aars", aar), test_only)
    unpack_classes(test_only, os.path.join(TARGET, "test-aar-classes"))

    libs = prepare_library_res()
    shutil.rmtree(GEN_R, ignore_errors=True)
    os.makedirs(GEN_R)
    symbols_dir = os.path.join(TARGET, "r-symbols")
    os.makedirs(symbols_dir, exist_ok=True)
    main_dir = os.path.join(BASE, "src", "main")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(main_dir, "AndroidManifest.xml"), "-I", FRAMEWORK,
               "-S", os.path.join(main_dir, "res")]
    for _, _, _, res in libs:
        if res:
            command += ["-S", res]
    if os.path.isdir(os.path.join(main_dir, "assets")):
        command += ["-A", os.path.join(main_dir, "assets")]
    apk = os.path.join(TARGET, "resources.ap_")
    command += ["-J", GEN_R, "--output-text-symbols", symbols_dir, "-F", apk]
    subprocess.run(command, check=True)

    merged = parse_symbols(open(os.path.join(symbols_dir, "R.txt")).read())
    write_library_r(libs, merged)

    config_dir = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config_dir, exist_ok=True)
    with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(main_dir, "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=dramelio.superchofe\n")


if __name__ == "__main__":
    main()
