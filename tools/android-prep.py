#!/usr/bin/env python3
# Run by exec-maven-plugin after copy-dependencies.
# Env: BASEDIR TARGET APP_PACKAGE [EXTRA_PACKAGES=a:b] [R2_PACKAGES=a:b]
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET
E = os.environ
BASEDIR, TARGET, APP = E["BASEDIR"], E["TARGET"], E["APP_PACKAGE"]
EXTRA = [p for p in E.get("EXTRA_PACKAGES", "").split(":") if p]
R2 = [p for p in E.get("R2_PACKAGES", "").split(":") if p]
FW = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST, OUT, GEN = f"{BASEDIR}/src/main/AndroidManifest.xml", f"{TARGET}/android", f"{TARGET}/generated-sources/r"
ANDROID, AAPT = "http://schemas.android.com/apk/res/android", "http://schemas.android.com/aapt"
NEW_ATTRS = ["lStar"]  # android: attrs newer than API 29 used by libraries (each has an app: twin)
for p, u in (("android", ANDROID), ("app", "http://schemas.android.com/apk/res-auto"), ("aapt", AAPT)):
    ET.register_namespace(p, u)
if not shutil.which("aapt") or not os.path.exists(FW):
    sys.exit("apt-get install -y aapt android-framework-res")
read = lambda f: open(f, encoding="utf-8").read()
def write(f, s): open(f, "w", encoding="utf-8").write(s)

# 0. src/main/java less the paths in excluded-sources.txt (files not compiling yet) -> target/included-sources
SRC, INCLUDED = f"{BASEDIR}/src/main/java", f"{TARGET}/included-sources"
excluded = {l.strip() for l in open(f"{BASEDIR}/excluded-sources.txt") if l.strip() and not l.startswith("#")}
shutil.rmtree(INCLUDED, ignore_errors=True)
for d, _, files in os.walk(SRC):
    for n in files:
        rel = os.path.relpath(f"{d}/{n}", SRC)
        if rel not in excluded and not any(rel.startswith(x.rstrip("/") + "/") for x in excluded):
            os.makedirs(f"{INCLUDED}/{os.path.dirname(rel)}", exist_ok=True); shutil.copy2(f"{d}/{n}", f"{INCLUDED}/{rel}")

# Jetifier's job for the old libraries (ARouter starts activities through the support library's ActivityCompat and
# checks for its Fragment): point those class-file references at androidx. Only the constant pool's UTF8 entries change.
SUPPORT = [(b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment"),
           (b"android/support/v4/app/", b"androidx/core/app/"), (b"android/support/annotation/", b"androidx/annotation/"),
           # SmartRefreshLayout 2.1.0 (refresh-layout-kernel) is built on the support library too
           (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
           (b"android/support/v4/view/", b"androidx/core/view/"), (b"android/support/v4/content/", b"androidx/core/content/"),
           (b"android/support/v4/widget/NestedScrollView", b"androidx/core/widget/NestedScrollView"),
           (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView"),
           (b"android/support/design/widget/AppBarLayout", b"com/google/android/material/appbar/AppBarLayout"),
           (b"android/support/design/widget/CoordinatorLayout", b"androidx/coordinatorlayout/widget/CoordinatorLayout")]
def jetify(data):
    out, i, n = bytearray(data[:10]), 10, 1
    count = int.from_bytes(data[8:10], "big")
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 9: 4, 10: 4, 11: 4, 12: 4, 17: 4, 18: 4, 15: 3}
    while n < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + length]
            for old, new in SUPPORT:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            i += 3 + length
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        n += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])

# 1. unpack AARs; classes.jar + libs/*.jar -> target/classes (main) | target/test-classes (test)
libs = []
for bucket, classes in (("main", "classes"), ("test", "test-classes")):
    for aar in sorted(glob.glob(f"{TARGET}/aar/{bucket}/*.aar")):
        d = aar[:-4]; shutil.rmtree(d, ignore_errors=True); libs.append(d)
        with zipfile.ZipFile(aar) as z:
            z.extractall(d, [n for n in z.namelist() if n.startswith(("res/", "assets/", "libs/"))
                             or n in ("classes.jar", "AndroidManifest.xml", "R.txt")])
        for jar in [f"{d}/classes.jar"] + glob.glob(f"{d}/libs/*.jar"):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    names = [n for n in z.namelist() if n != "META-INF/MANIFEST.MF"]
                    z.extractall(f"{TARGET}/{classes}", names)
                    for n in names:
                        # androidx keeps a few genuine android.support classes (AIDL): leave its own references be
                        if n.endswith(".class") and not n.startswith(("androidx/", "android/support/")) \
                                and b"android/support/" in (data := z.read(n)):
                            open(f"{TARGET}/{classes}/{n}", "wb").write(jetify(data))

# 2. copy app res + library res to target/android/res/N; make aapt2-only / API>29 syntax aapt1-compatible
shutil.rmtree(f"{OUT}/res", ignore_errors=True)
vnum = lambda n: int((re.search(r"-v(\d+)(-|$)", n) or [0, 0])[1])
too_new = lambda d, names: [n for n in names if os.path.basename(d) == "res" and vnum(n) > 29]  # color-v31..
res_dirs = []
for i, src in enumerate([f"{BASEDIR}/src/main/res"] + [f"{d}/res" for d in libs]):
    if os.path.isdir(src):
        shutil.copytree(src, f"{OUT}/res/{i}", ignore=too_new); res_dirs.append(f"{OUT}/res/{i}")
xmls = [f for r in res_dirs for f in glob.glob(f"{r}/*/*.xml")]
values = {f for f in xmls if os.path.basename(os.path.dirname(f)).startswith("values")}
macros, lstar = {}, set()
def styleable(m):
    body, seen = m.group(2), set()
    for a in NEW_ATTRS:  # drop <attr name="android:lStar"/>; R alias added below
        if re.search(rf'<attr\s+name="android:{a}"\s*/>', body):
            body = re.sub(rf'\s*<attr\s+name="android:{a}"\s*/>', "", body); lstar.add((m.group(1), a))
    def dedupe(am):  # same attr twice in one styleable
        if am.group(1) in seen: return ""
        seen.add(am.group(1)); return am.group(0)
    body = re.sub(r'\s*<attr\s+name="([^"]+)"\s*/>', dedupe, body)
    return f'<declare-styleable name="{m.group(1)}">{body}</declare-styleable>'
for f in values:
    s = read(f)
    t = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', s)
    t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>',
               r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', t)  # redefined android attr
    t = re.sub(r'<attr\s+(name="android:[^"]+")\s+format="[^"]*"', r'<attr \1', t)
    macros.update((k, v.strip()) for k, v in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', t, re.S))
    t = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', "", t, flags=re.S)
    t = re.sub(r'<declare-styleable\s+name="([^"]+)"\s*>(.*?)</declare-styleable>', styleable, t, flags=re.S)
    if t != s: write(f, t)
for _ in range(5):  # macros may refer to macros
    macros = {k: re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m[1], m[0]), v) for k, v in macros.items()}
for f in xmls:
    s = read(f)
    t = re.sub(r"@macro/([\w.]+)", lambda m: macros[m[1]], s)
    if f not in values:
        t = t.replace('"@id/', '"@+id/')  # aapt1 cannot forward-reference ids
        for a in NEW_ATTRS:  # android:lStar="x" -> app:lStar="x"
            if f"android:{a}=" in t:
                t = t.replace(f"android:{a}=", f"app:{a}=")
                if 'xmlns:app="' not in t:
                    t = re.sub(r"(<[\w.-]+)", r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', t, count=1)
    if t != s: write(f, t)
    if "aapt:attr" in t:  # inline <aapt:attr> resources -> separate files
        tree, n, base = ET.parse(f), 0, os.path.splitext(f)[0]
        for parent in list(tree.iter()):
            for child in list(parent):
                if child.tag == f"{{{AAPT}}}attr":
                    prefix, _, attr = child.get("name").rpartition(":")
                    new, n = f"{os.path.basename(base)}__inline{n}", n + 1
                    ET.ElementTree(child[0]).write(f"{os.path.dirname(f)}/{new}.xml", "utf-8", True)
                    rtype = os.path.basename(os.path.dirname(f)).split("-")[0]
                    parent.set(f"{{{ANDROID}}}{attr}" if prefix == "android" else attr, f"@{rtype}/{new}")
                    parent.remove(child)
        tree.write(f, "utf-8", True)

# 2b. merged manifest: the app's, plus the components the libraries declare (utilcode's init provider, androidx
# startup, PictureSelector's activities…), as the Android build's manifest merger does
TOOLS, NAME = "http://schemas.android.com/tools", f"{{{ANDROID}}}name"
ET.register_namespace("tools", TOOLS)
app_tree = ET.parse(MANIFEST)
app_el = app_tree.getroot().find("application")
for d in libs:
    if not os.path.exists(f"{d}/AndroidManifest.xml"):
        continue
    lib_app = ET.fromstring(read(f"{d}/AndroidManifest.xml").replace("${applicationId}", APP)).find("application")
    for el in (lib_app if lib_app is not None else []):
        for a in [a for a in el.attrib if a.startswith(f"{{{TOOLS}}}")]:
            del el.attrib[a]
        same = [x for x in app_el if x.tag == el.tag and x.get(NAME) == el.get(NAME)]
        if not same:
            app_el.append(el)
        else:  # same component (androidx.startup's provider): gather its meta-data
            have = {x.get(NAME) for x in same[0]}
            same[0].extend(x for x in el if x.get(NAME) not in have)
MANIFEST = f"{OUT}/AndroidManifest.xml"
app_tree.write(MANIFEST, "utf-8", True)

# 3. aapt: resources APK + R.java (app + EXTRA); library R = app R filtered by the library's R.txt
lib_syms = {}
for d in libs:
    if os.path.exists(f"{d}/R.txt") and os.path.getsize(f"{d}/R.txt") > 0:
        pkg = re.search(r'package="([^"]+)"', read(f"{d}/AndroidManifest.xml"))[1]
        if pkg != APP and pkg not in EXTRA:
            lib_syms.setdefault(pkg, set()).update(re.findall(r"^int(?:\[\])? (\w+) (\w+) ", read(f"{d}/R.txt"), re.M))
shutil.rmtree(f"{OUT}/assets", ignore_errors=True); os.makedirs(f"{OUT}/assets")
for a in [f"{BASEDIR}/src/main/assets"] + [f"{d}/assets" for d in libs]:
    if os.path.isdir(a): shutil.copytree(a, f"{OUT}/assets", dirs_exist_ok=True)
shutil.rmtree(GEN, ignore_errors=True); os.makedirs(GEN)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FW]
for r in res_dirs: cmd += ["-S", r]
if os.listdir(f"{OUT}/assets"): cmd += ["-A", f"{OUT}/assets"]
cmd += ["--custom-package", APP] + (["--extra-packages", ":".join(EXTRA)] if EXTRA else [])
cmd += ["-J", GEN, "-F", f"{OUT}/resources.ap_"]
write(f"{OUT}/aapt-command.txt", " ".join(cmd) + "\n")
subprocess.run(cmd, check=True)
rpath = lambda pkg: f"{GEN}/{pkg.replace('.', '/')}/R.java"
for pkg in [APP] + EXTRA:
    s = re.sub(r"/\*.*?\*/\s*", "", read(rpath(pkg)), flags=re.S)  # javadoc = 80% of R.java
    for st, a in lstar:  # ColorStateListItem_android_lStar = ColorStateListItem_lStar
        s = re.sub(rf"(\n(\s*)public static final int {st}_{a}\s*=\s*(\w+);)", rf"\1\n\2public static final int {st}_android_{a} = \3;", s)
    write(rpath(pkg), s)
for pkg in R2:  # ButterKnife's R2: the same constant ids under another class name
    write(rpath(pkg).replace("/R.java", "/R2.java"), re.sub(r"\bclass R\b", "class R2", read(rpath(pkg)), count=1))
app_r = read(rpath(APP))
for pkg, keep in sorted(lib_syms.items()):
    cls, out, lines, i = None, [], app_r.replace(f"package {APP};", f"package {pkg};", 1).split("\n"), 0
    while i < len(lines):
        cls = (re.match(r"\s*public static final class (\w+)", lines[i]) or [0, cls])[1]
        f, j = re.match(r"\s*public static final int(?:\[\])? (\w+)\s*=", lines[i]), i
        while f and not lines[j].rstrip().endswith(";"): j += 1
        if not f or (cls, f[1]) in keep: out += lines[i:j + 1]
        i = j + 1
    os.makedirs(os.path.dirname(rpath(pkg)), exist_ok=True); write(rpath(pkg), "\n".join(out))

# 4. Robolectric build-system API
os.makedirs(f"{TARGET}/test-classes/com/android/tools", exist_ok=True)
write(f"{TARGET}/test-classes/com/android/tools/test_config.properties",
      f"android_merged_manifest={MANIFEST}\nandroid_resource_apk={OUT}/resources.ap_\n"
      f"android_merged_assets={OUT}/assets\nandroid_custom_package={APP}\n")
print(f"android-prep: {len(libs)} AARs, {len(res_dirs)} res dirs, R for {1 + len(EXTRA) + len(lib_syms)} packages")
