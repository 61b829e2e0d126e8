#!/usr/bin/env python3
"""Android part of the Maven build: unpacks the AAR dependencies into target/classes (test-only
ones into target/test-classes), compiles the app's and the libraries' resources with aapt, checks
that the committed R.java keeps aapt's ids, writes the R classes of the libraries and the
properties that let Robolectric load the compiled resources.

Usage: resources.py FRAMEWORK_RES_APK (run from the project's root, after build-classpath).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = "com.wireguard.android"
# R classes committed with the app's sources; the rest are written from aapt's symbols.
COMMITTED_R = {APP_PACKAGE, "androidx.savedstate.ktx", "androidx.lifecycle.viewmodel.ktx",
               "androidx.lifecycle.viewmodel.savedstate", "com.google.android.play.corecommon"}
TARGET = "target"


def aar_paths(name):
    with open(os.path.join(TARGET, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def merge_jar(jar, into):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            # Kotlin finds top-level functions through the .kotlin_module files.
            if (not entry.startswith("META-INF/") or entry.endswith(".kotlin_module")) and not entry.endswith("/"):
                z.extract(entry, into)


def fix_resources(res):
    """aapt (v1) rejects three constructs that newer AARs use; rewrite the unpacked copies."""
    for folder, _, files in os.walk(res):
        values = os.path.basename(folder).startswith("values")
        for name in files:
            if not name.endswith(".xml"):
                continue
            path = os.path.join(folder, name)
            with open(path, encoding="utf-8") as f:
                text = f.read()
            if values:
                fixed = re.sub(r"<id name=", '<item type="id" name=', text)
                fixed = re.sub(r"(<declare-styleable.*?</declare-styleable>)",
                               lambda m: re.sub(r'<attr [^>]*name="android:[^>]*>', lambda a: re.sub(
                                   r'\s+format="[^"]*"', "", a.group(0)), m.group(1)), fixed, flags=re.S)
            else:
                fixed = text.replace('"@id/', '"@+id/')
            if fixed != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(fixed)


def read_symbols(path):
    symbols = {}
    with open(path) as f:
        for line in f:
            kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
            symbols[(rtype, name)] = (kind, value)
    return symbols


def check_committed_ids(symbols):
    """Fails the build when an id of the committed R.java differs from aapt's."""
    committed = os.path.join("src/main/java", APP_PACKAGE.replace(".", "/"), "R.java")
    rtype, wrong = None, []
    with open(committed) as f:
        for line in f:
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                rtype = m.group(1)
            m = re.match(r"\s*public static int (\w+) = (\d+);", line)
            if m and rtype != "styleable" and (rtype, m.group(1)) in symbols:
                if int(symbols[(rtype, m.group(1))][1], 16) != int(m.group(2)):
                    wrong.append("%s.%s" % (rtype, m.group(1)))
    if wrong:
        sys.exit("R.java ids differ from aapt's (pin them in res/values/public.xml): " + ", ".join(wrong))


def write_library_r(package, entries, symbols, out):
    types = {}
    for rtype, name in sorted(entries):
        if (rtype, name) in symbols:
            types.setdefault(rtype, []).append((name,) + symbols[(rtype, name)])
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype, fields in sorted(types.items()):
        lines.append("  public static final class %s {" % rtype)
        for name, kind, value in fields:
            if kind == "int[]":
                value = "new int[] " + value
            lines.append("    public static %s %s = %s;" % (kind, name, value))
        lines.append("  }")
    lines.append("}")
    folder = os.path.join(out, package.replace(".", "/"))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as f:
        f.write("\n".join(lines) + "\n")


def main():
    framework = sys.argv[1]
    runtime = aar_paths("aars.txt")
    test_only = [p for p in aar_paths("aars-test.txt") if p not in runtime]
    unpacked = os.path.join(TARGET, "aars")
    shutil.rmtree(unpacked, ignore_errors=True)
    libraries = []
    for aar in runtime + test_only:
        folder = os.path.join(unpacked, os.path.basename(aar)[:-len(".aar")])
        with zipfile.ZipFile(aar) as z:
            z.extractall(folder)
        into = os.path.join(TARGET, "classes" if aar in runtime else "test-classes")
        jars = ["classes.jar"]
        if os.path.isdir(os.path.join(folder, "libs")):
            jars += [os.path.join("libs", j) for j in sorted(os.listdir(os.path.join(folder, "libs")))]
        for jar in jars:
            if os.path.exists(os.path.join(folder, jar)):
                merge_jar(os.path.join(folder, jar), into)
        if os.path.isdir(os.path.join(folder, "res")):
            fix_resources(os.path.join(folder, "res"))
        libraries.append(folder)

    symbols_dir = os.path.join(TARGET, "aapt")
    shutil.rmtree(symbols_dir, ignore_errors=True)
    os.makedirs(symbols_dir)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
               "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"]
    for folder in libraries[:len(runtime)]:
        if os.path.isdir(os.path.join(folder, "res")):
            command += ["-S", os.path.join(folder, "res")]
    command += ["-I", framework, "-J", symbols_dir, "--output-text-symbols", symbols_dir,
                "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(command, check=True)
    symbols = read_symbols(os.path.join(symbols_dir, "R.txt"))
    check_committed_ids(symbols)

    generated = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(generated, ignore_errors=True)
    packages = {}
    for folder in libraries:
        r_txt = os.path.join(folder, "R.txt")
        manifest = os.path.join(folder, "AndroidManifest.xml")
        if not os.path.exists(r_txt) or not os.path.exists(manifest):
            continue
        with open(manifest, encoding="utf-8") as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        if package in COMMITTED_R:
            continue
        with open(r_txt) as f:
            entries = packages.setdefault(package, set())
            for line in f:
                parts = line.split(" ")
                if len(parts) >= 3:
                    entries.add((parts[1], parts[2]))
    for package, entries in packages.items():
        write_library_r(package, entries, symbols, generated)

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    root = os.path.abspath(".")
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s/%s/resources.ap_\n" % (root, TARGET))
        f.write("android_merged_manifest=%s/src/main/AndroidManifest.xml\n" % root)
        f.write("android_merged_assets=%s/src/main/assets\n" % root)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
