#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Copies src/main/java and stubs/libs, less the files that pom.xml's app.excluded names, into
   target/app-src, the source root that kotlinc and javac compile.
2. Unpacks the AARs that Maven copied to target/aars/{main,test}: their classes go to
   target/classes (test-only ones to target/test-classes), their res to target/aar-res, rewritten
   where aapt v1 rejects newer syntax.
3. Runs aapt: R for the app and every library package, and target/resources.ap_.
4. Writes Robolectric's test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.valrorio.winjigoteachermoe"


def excluded_paths():
    ns = {"m": "http://maven.apache.org/POM/4.0.0"}
    text = ET.parse(os.path.join(ROOT, "pom.xml")).getroot().find("m:properties/m:app.excluded", ns).text or ""
    return [l.strip().rstrip("/") for l in text.splitlines() if l.strip() and not l.strip().startswith("#")]


def copy_sources():
    out = os.path.join(TARGET, "app-src")
    if os.path.isdir(out):
        shutil.rmtree(out)
    excluded = excluded_paths()
    for base in (os.path.join(ROOT, "src/main/java"), os.path.join(ROOT, "stubs/libs")):
        for d, _, files in os.walk(base):
            for f in files:
                src = os.path.join(d, f)
                rel = os.path.relpath(src, base)
                if base.endswith("java") and any(rel == e or rel.startswith(e + "/") for e in excluded):
                    continue
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(src, dst)


def rewrite_res(res):
    for d in os.listdir(res):
        m = re.search(r"-v(\d+)", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    for d, _, files in os.walk(res):
        folder = os.path.basename(d)
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(d, f)
            s = open(p, encoding="utf-8").read()
            o = s
            if folder.startswith("values"):
                s = re.sub(r"<id\s+name=", '<item type="id" name=', s)
                s = re.sub(r'<attr\s[^>]*name="android:[^"]+"[^>]*>',
                           lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), s)
                s = re.sub(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>',
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
            elif folder.startswith("layout") or folder.startswith("xml"):
                s = s.replace('"@id/', '"@+id/')
            if s != o:
                open(p, "w", encoding="utf-8").write(s)


def unpack_aars():
    packages = []
    res_dirs = []
    res_root = os.path.join(TARGET, "aar-res")
    if os.path.isdir(res_root):
        shutil.rmtree(res_root)
    main = set(os.listdir(os.path.join(TARGET, "aars/main"))) if os.path.isdir(os.path.join(TARGET, "aars/main")) else set()
    test_dir = os.path.join(TARGET, "aars/test")
    test = set(os.listdir(test_dir)) if os.path.isdir(test_dir) else set()
    for name in sorted(main | test):
        is_main = name in main
        path = os.path.join(TARGET, "aars/main" if is_main else "aars/test", name)
        classes_out = os.path.join(TARGET, "classes" if is_main else "test-classes")
        os.makedirs(classes_out, exist_ok=True)
        with zipfile.ZipFile(path) as z:
            names = z.namelist()
            for jar in [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]:
                tmp = os.path.join(TARGET, "aar-tmp.jar")
                with open(tmp, "wb") as fh:
                    fh.write(z.read(jar))
                with zipfile.ZipFile(tmp) as cj:
                    for e in cj.namelist():
                        if e.endswith("/") or (e.startswith("META-INF/") and not e.startswith("META-INF/services/")
                                                and not e.endswith(".kotlin_module")):
                            continue
                        dst = os.path.join(classes_out, e)
                        os.makedirs(os.path.dirname(dst), exist_ok=True)
                        with open(dst, "wb") as fh:
                            fh.write(cj.read(e))
                os.remove(tmp)
            if not is_main:
                continue
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            has_res = any(n.startswith("res/") and not n.endswith("/") for n in names)
            rtxt = z.read("R.txt").decode("utf-8").strip() if "R.txt" in names else ""
            if has_res:
                out = os.path.join(res_root, name[:-4])
                for n in names:
                    if n.startswith("res/") and not n.endswith("/"):
                        dst = os.path.join(out, n)
                        os.makedirs(os.path.dirname(dst), exist_ok=True)
                        with open(dst, "wb") as fh:
                            fh.write(z.read(n))
                rewrite_res(os.path.join(out, "res"))
                res_dirs.append(os.path.join(out, "res"))
            if (has_res or rtxt) and package != APP_PACKAGE and package not in packages:
                packages.append(package)
    return packages, res_dirs


def run_aapt(packages, res_dirs):
    gen = os.path.join(TARGET, "generated-sources/r")
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-S", os.path.join(ROOT, "src/main/res")]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["-A", os.path.join(ROOT, "src/main/assets"),
            "-I", FRAMEWORK, "-J", gen, "--extra-packages", ":".join(packages),
            "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(cmd, check=True)


def write_test_config():
    d = os.path.join(TARGET, "test-classes/com/android/tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as fh:
        fh.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        fh.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        fh.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    copy_sources()
    packages, res_dirs = unpack_aars()
    run_aapt(packages, res_dirs)
    write_test_config()
