#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Copies src/main/java to target/src, less the files that build/left-out.txt names.
2. Unzips each AAR's classes.jar (and libs/*.jar) into target/classes, so that both
   compilers and the tests see them.
3. Copies each AAR's res/ less what Debian's aapt 1 can't read, and runs aapt over the
   app's res/ and theirs: R.java for the app and the library packages, and the resource
   APK with the manifest that Robolectric reads in its binary mode
   (target/robolectric/com/android/tools/test_config.properties).
"""
import fnmatch
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

APP_PACKAGE = "com.talvarex.dev.androidtwelvewidgets"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# the SDK that Robolectric runs (pom.xml's android-all)
ANDROID_ALL = "15-robolectric-14663667-2"
# R packages that the sources import besides the app's
EXTRA_R = ["com.talvarex.dev.widgetfoundry"]


def read_left_out(base):
    patterns = []
    with open(os.path.join(base, "build", "left-out.txt")) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                patterns.append(line)
    return patterns


def left_out(path, patterns, include=()):
    for p in include:
        if (p.endswith("/") and path.startswith(p)) or fnmatch.fnmatchcase(path, p):
            return False
    for p in patterns:
        if p.endswith("/"):
            if path.startswith(p):
                return True
        elif fnmatch.fnmatchcase(path, p):
            return True
    return False


def copy_sources(base, target):
    src = os.path.join(base, "src", "main", "java")
    out = os.path.join(target, "src")
    shutil.rmtree(out, ignore_errors=True)
    patterns = read_left_out(base)
    # build/include.local (untracked): a developer's own list of left-out files to try in the build
    local = os.path.join(base, "build", "include.local")
    include = [l.strip() for l in open(local) if l.strip() and not l.startswith("#")] if os.path.exists(local) else []
    n = 0
    for root, _, files in os.walk(src):
        for name in files:
            full = os.path.join(root, name)
            rel = os.path.relpath(full, src)
            if left_out(rel, patterns, include):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(full, dest)
            n += 1
    # stand-ins for libraries that no registry serves (README, "Stand-ins") build with the app
    stubs = os.path.join(base, "stubs", "main")
    for root, _, files in os.walk(stubs):
        for name in files:
            dest = os.path.join(out, os.path.relpath(os.path.join(root, name), stubs))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(root, name), dest)
            n += 1
    print(f"prepare: {n} source files in the build")


def unpack_aars(target):
    """Unpacks each AAR that Maven copied to target/aar-files into target/aar/<name>."""
    files = os.path.join(target, "aar-files")
    root = os.path.join(target, "aar")
    for name in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        out = os.path.join(root, name[:-4])
        if os.path.isdir(out):
            continue
        with zipfile.ZipFile(os.path.join(files, name)) as z:
            for info in z.infolist():
                n = info.filename
                if n in ("classes.jar", "AndroidManifest.xml", "R.txt") or n.startswith(("res/", "libs/")):
                    z.extract(info, out)
        os.makedirs(out, exist_ok=True)


def aar_dirs(target):
    root = os.path.join(target, "aar")
    if not os.path.isdir(root):
        return []
    return sorted(os.path.join(root, d) for d in os.listdir(root))


def readable_kotlin_module(data):
    """kotlinc 2.2 reads module metadata up to version 2.3; a newer one fails the compile."""
    n = int.from_bytes(data[0:4], "big")
    version = [int.from_bytes(data[4 + 4 * i:8 + 4 * i], "big") for i in range(min(n, 2))]
    return version <= [2, 3]


def unzip_classes(target):
    classes = os.path.join(target, "classes")
    stamp = os.path.join(target, "aar-classes.stamp")
    dirs = aar_dirs(target)
    if os.path.exists(stamp) and open(stamp).read() == "\n".join(dirs):
        return
    os.makedirs(os.path.join(classes, "META-INF"), exist_ok=True)
    for d in dirs:
        jars = [os.path.join(d, "classes.jar")]
        libs = os.path.join(d, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for info in z.infolist():
                        # META-INF/*.kotlin_module lets kotlinc find the top-level functions of Kotlin AARs
                        if info.filename.startswith("META-INF/") and not info.filename.startswith("META-INF/services/") \
                                and not info.filename.endswith(".kotlin_module"):
                            continue
                        if info.filename.endswith(".kotlin_module"):
                            # libraries share module file names (core.kotlin_module): keep each under its AAR's name
                            data = z.read(info)
                            if readable_kotlin_module(data):
                                name = os.path.basename(d) + "__" + os.path.basename(info.filename)
                                with open(os.path.join(classes, "META-INF", name), "wb") as f:
                                    f.write(data)
                            continue
                        z.extract(info, classes)
    with open(stamp, "w") as f:
        f.write("\n".join(dirs))


# Lines of library values that name what API 29's framework lacks, or that aapt 1 can't read.
DROP_ATTR = re.compile(r'android:(lStar|fontVariationSettings|ttcIndex|fontProviderSystemFontFamily|'
                       r'windowLayoutInDisplayCutoutMode|preferKeepClear|autoHandwritingEnabled|'
                       r'handwritingBoundsOffset\w*|isCredential|dialogCornerRadius|fontWeight|'
                       r'actionBarSize|windowSplashScreen\w*|splitMotionEvents|'
                       r'enforceStatusBarContrast|enforceNavigationBarContrast|windowOptOutEdgeToEdgeEnforcement)')


ET.register_namespace("android", "http://schemas.android.com/apk/res/android")
ET.register_namespace("tools", "http://schemas.android.com/tools")
ET.register_namespace("xliff", "urn:oasis:names:tc:xliff:document:1.2")
ET.register_namespace("app", "http://schemas.android.com/apk/res-auto")


MACROS = {}
IDS = set()
# the old support library, which AndroidX's appcompat replaces (its res clashes with AndroidX's)
SUPPORT = re.compile(r"^(appcompat-v7|support-|animated-vector-drawable)")


def collect_macros(res):
    for root, _, files in os.walk(res):
        if os.path.basename(root).startswith("values"):
            for name in files:
                if name.endswith(".xml"):
                    text = open(os.path.join(root, name), encoding="utf-8").read()
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                        MACROS[m.group(1)] = m.group(2).strip()


def expand_macros(text):
    for _ in range(5):
        text = re.sub(r"@macro/([\w.]+)", lambda m: MACROS.get(m.group(1), m.group(0)), text)
    return text


def filter_values(path, out, defined):
    """Writes a library values file as aapt 1 reads it: <id> as <item type="id">, no <macro> or
    <public>, no newer framework attrs, and each attr's format defined once across the libraries."""
    root = ET.fromstring(expand_macros(open(path, encoding="utf-8").read()))
    tree = ET.ElementTree(root)

    def attr_once(el):
        name = el.get("name", "")
        if name.startswith("android:"):
            el.attrib.pop("format", None)
            return
        if el.get("format") is not None or len(el):
            if name in defined:
                el.attrib.pop("format", None)
                for child in list(el):
                    el.remove(child)
            else:
                defined.add(name)

    for el in list(root):
        name = el.get("name", "")
        if el.tag == "dimen" and (el.text or "").strip().endswith("%"):
            el.tag = "item"
            el.set("type", "dimen")
            el.set("format", "fraction")
        if el.tag in ("macro", "public") or (el.tag is not ET.Comment and DROP_ATTR.fullmatch(name)):
            root.remove(el)
        elif el.tag == "id":
            el.tag = "item"
            el.set("type", "id")
        elif el.tag == "attr":
            if name in defined:
                root.remove(el)
            else:
                attr_once(el)
        elif el.tag == "declare-styleable":
            seen = set()
            for child in list(el):
                if DROP_ATTR.fullmatch(child.get("name", "")) or child.get("name") in seen:
                    el.remove(child)
                else:
                    seen.add(child.get("name"))
                    attr_once(child)
        elif el.tag == "style":
            for child in list(el):
                if DROP_ATTR.fullmatch(child.get("name", "")):
                    el.remove(child)
    tree.write(out, encoding="utf-8", xml_declaration=True)


def copy_res(src, dest, defined):
    for root, _, files in os.walk(src):
        for name in files:
            full = os.path.join(root, name)
            rel = os.path.relpath(full, src)
            folder = rel.split(os.sep)[0]
            qual = re.search(r"-v(\d+)", folder)
            if qual and int(qual.group(1)) > 29 and not folder.startswith("layout") and not (
                    folder.startswith("values") and name.endswith(".xml") and system_colors(full)):
                continue  # aapt's framework is API 29 (layouts above it name only older attrs: Glance's S+ layouts)
            out = os.path.join(dest, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if name.endswith(".xml") and folder.startswith("values"):
                filter_values(full, out, defined)
            elif name.endswith(".xml"):
                text = open(full, encoding="utf-8").read()
                IDS.update(re.findall(r'"@\+id/([\w.]+)"', text))
                text = expand_macros(re.sub(r'\s' + DROP_ATTR.pattern + r'="[^"]*"', "", text))
                open(out, "w", encoding="utf-8").write(text)
            else:
                shutil.copy2(full, out)


SYSTEM_COLORS = set()


def system_colors(path):
    """The framework's dynamic colours (API 31+) that a library values file names; aapt 1 reads them
    from the small framework that system_colors_framework writes."""
    text = open(path, encoding="utf-8").read()
    if re.search(r"@(color|style|dimen)/|\?attr/", text):
        return set()  # it names the library's own API 31+ resources too (Material's view themes)
    names = set(re.findall(r"@android:color/(system_\w+)", text))
    SYSTEM_COLORS.update(names)
    return names


def system_colors_framework(target):
    """An APK of package android (id 0x01) that declares the system colours under their SDK 35 ids, as
    android-all's android.R.color gives them: the values that Robolectric's framework resolves."""
    jar = os.path.join(os.path.expanduser("~"), ".m2", "repository", "org", "robolectric", "android-all",
                       ANDROID_ALL, f"android-all-{ANDROID_ALL}.jar")
    out = subprocess.run(["javap", "-constants", "-cp", jar, "android.R$color"], capture_output=True,
                         text=True, check=True).stdout
    ids = dict(re.findall(r"int (system_\w+) = (\d+);", out))
    base = os.path.join(target, "system-colors")
    shutil.rmtree(base, ignore_errors=True)
    os.makedirs(os.path.join(base, "res", "values"))
    with open(os.path.join(base, "res", "values", "colors.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'<color name="{n}">#000000</color>\n<public type="color" name="{n}" '
                                          f'id="0x{int(ids[n]):08x}"/>\n' for n in sorted(SYSTEM_COLORS)) + "</resources>\n")
    with open(os.path.join(base, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    apk = os.path.join(base, "framework.apk")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(base, "AndroidManifest.xml"),
                    "-S", os.path.join(base, "res"), "-F", apk], check=True)
    return apk


def lib_package(aar):
    m = os.path.join(aar, "AndroidManifest.xml")
    if not os.path.exists(m):
        return None
    found = re.search(r'package="([^"]+)"', open(m, encoding="utf-8").read())
    return found.group(1) if found else None


def inputs_stamp(base, target):
    """What aapt reads: the app's res/ and manifest, and the AARs."""
    parts = [os.path.join(base, "src", "main", "AndroidManifest.xml")]
    for root, _, files in os.walk(os.path.join(base, "src", "main", "res")):
        parts += [os.path.join(root, f) for f in files]
    parts += aar_dirs(target)
    return "\n".join(f"{p} {os.path.getmtime(p)} {os.path.getsize(p)}" for p in sorted(parts))


def alias_dropped_styleables(sources):
    """Library code reads S_android_X for the framework attrs dropped above (android:lStar, ...); each
    such index points at the library's own S_X, so that the code reads that attr instead."""
    for path in sources:
        text = open(path, encoding="utf-8").read()
        have = set(re.findall(r"public static (?:final )?int (\w+) = ", text))
        extra = []
        for name, value in re.findall(r"public static (?:final )?int (\w+?_(?:" + DROP_ATTR.pattern[len("android:("):-1] + r")) = (\d+);", text):
            style, attr = name.rsplit("_", 1) if "_" in name else (name, "")
            alias = name[: -len(name.split("_")[-1])] + "android_" + name.split("_")[-1]
            if alias not in have and alias not in extra:
                extra.append(f"        public static final int {alias} = {value};\n")
                have.add(alias)
        if extra:
            i = text.find("public static final class styleable")
            j = text.find("{", i) + 1
            open(path, "w", encoding="utf-8").write(text[:j] + "\n" + "".join(extra) + text[j:])


def run_aapt(base, target):
    stamp_file = os.path.join(target, "aapt.stamp")
    stamp = inputs_stamp(base, target) + "\n" + open(__file__).read()
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp:
        return
    res_out = os.path.join(target, "res-libs")
    shutil.rmtree(res_out, ignore_errors=True)
    packages = list(EXTRA_R)
    res_dirs = []
    defined = set()
    for d in aar_dirs(target):
        collect_macros(os.path.join(d, "res"))
    for d in aar_dirs(target):
        pkg = lib_package(d)
        if os.path.isdir(os.path.join(d, "res")) or os.path.exists(os.path.join(d, "R.txt")):
            if pkg and pkg not in packages:
                packages.append(pkg)
        if os.path.isdir(os.path.join(d, "res")) and not SUPPORT.match(os.path.basename(d)):
            dest = os.path.join(res_out, os.path.basename(d))
            copy_res(os.path.join(d, "res"), dest, defined)
            if os.path.isdir(dest):
                res_dirs.append(dest)
    # ids that library layouts name before their @+id (aapt 1 reads them in one pass)
    ids = os.path.join(res_out, "ids", "values")
    os.makedirs(ids)
    with open(os.path.join(ids, "ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in sorted(IDS)) + "</resources>\n")
    res_dirs.append(os.path.dirname(ids))
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, "resources.apk")
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-J", gen, "-M", manifest, "-I", FRAMEWORK, "-I", system_colors_framework(target), "-F", apk,
           "-S", os.path.join(base, "src", "main", "res")]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["--extra-packages", ":".join(p for p in packages if p != APP_PACKAGE)]
    proc = subprocess.run(cmd, capture_output=True, text=True)
    if proc.returncode != 0:
        sys.stderr.write(proc.stdout[-5000:] + proc.stderr[-20000:])
        sys.exit("prepare: aapt failed")
    # R classes: compiled here once, so that each build's javac does not compile them again
    sources = [os.path.join(r, f) for r, _, fs in os.walk(gen) for f in fs if f.endswith(".java")]
    alias_dropped_styleables(sources)
    subprocess.run(["javac", "-J-Xmx2g", "-nowarn", "--release", "17", "-d", os.path.join(target, "classes")] + sources, check=True)
    conf = os.path.join(target, "robolectric", "com", "android", "tools")
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\n")
        f.write(f"android_resource_apk={apk}\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")
    with open(stamp_file, "w") as f:
        f.write(stamp)


def main():
    base, target = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
    copy_sources(base, target)
    unpack_aars(target)
    unzip_classes(target)
    run_aapt(base, target)


if __name__ == "__main__":
    main()
