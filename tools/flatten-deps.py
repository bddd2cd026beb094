#!/usr/bin/env python3
"""Dev-time helper: turn a short list of top-level Android libraries (tools/android-deps.txt) into a flat,
fully pinned dependency list (android-deps.pom, used as the parent of pom.xml).

Why: androidx/material POMs are written for Gradle. Many list AAR dependencies without <type>aar</type>
(Maven then looks for a .jar that does not exist), use strict ranges like [1.7.0] that make Maven's conflict
resolution fail, and Maven's nearest-wins picks older versions than Gradle's highest-wins. So we resolve the
closure here with Gradle semantics (highest version wins; 'g:a:v!' forces a version), take the type from each
POM's <packaging>, and emit every artifact with a *:* exclusion so Maven does no transitive resolution of its own.
Run: python3 tools/flatten-deps.py   (needs mvn on PATH; fetches missing POMs into the local repository)
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.dirname(HERE)
REPO = os.environ.get("M2_REPO", os.path.expanduser("~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"
SKIP_GROUPS = {"com.android.support"}  # pre-androidx support library that old POMs (ARouter, logger) still name

def vkey(v):
    main, _, qual = v.partition("-")
    nums = [int(x) if x.isdigit() else 0 for x in re.split(r"[.]", main)]
    nums += [0] * (4 - len(nums))
    m = re.match(r"([a-zA-Z]*)(\d*)", qual)
    rank = {"": 9, "alpha": 1, "beta": 2, "rc": 3}.get(m.group(1).lower(), 0) if qual else 9
    return (nums, rank, int(m.group(2) or 0) if qual else 0)

def pom_path(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.pom")

def fetch(gavs):
    """Download missing POMs in one Maven run (type pom dependencies, no transitives)."""
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>" for g, a, v in gavs)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write(f"<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion>"
                    f"<groupId>x</groupId><artifactId>x</artifactId><version>1</version><packaging>pom</packaging>"
                    f"<dependencies>{deps}</dependencies></project>")
        subprocess.run(["mvn", "-q", "-f", os.path.join(d, "pom.xml"), "dependency:resolve"], capture_output=True)
    for g, a, v in gavs:  # one bad version fails the whole batch: try the rest one by one
        if not os.path.exists(pom_path(g, a, v)):
            subprocess.run(["mvn", "-q", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom", "-Dtransitive=false"],
                           capture_output=True)

def read_pom(g, a, v):
    fetch([(g, a, v)])
    if not os.path.exists(pom_path(g, a, v)):
        return None
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {"project.version": v, "project.groupId": g}
    for p in root.findall(f"{NS}properties/*"):
        props[p.tag.replace(NS, "")] = (p.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
    packaging = (root.findtext(f"{NS}packaging") or "jar").strip()
    deps, cons = [], []
    for d in root.findall(f"{NS}dependencyManagement/{NS}dependencies/{NS}dependency"):
        if (d.findtext(f"{NS}scope") or "").strip() != "import":   # Gradle constraints, e.g. lifecycle alignment
            cons.append((sub(d.findtext(f"{NS}groupId")).strip(), sub(d.findtext(f"{NS}artifactId")).strip(),
                         re.sub(r"^[\[(]([^,\])]*).*$", r"\1", sub(d.findtext(f"{NS}version")).strip())))
    for d in root.findall(f"{NS}dependencies/{NS}dependency"):
        scope = (d.findtext(f"{NS}scope") or "compile").strip()
        if scope in ("test", "provided", "system") or (d.findtext(f"{NS}optional") or "").strip() == "true":
            continue
        ver = sub(d.findtext(f"{NS}version")).strip()
        ver = re.sub(r"^[\[(]([^,\])]*).*$", r"\1", ver)          # [1.7.0] -> 1.7.0, [1.0,2.0) -> 1.0
        deps.append((sub(d.findtext(f"{NS}groupId")).strip(), sub(d.findtext(f"{NS}artifactId")).strip(), ver))
    return packaging, deps, cons

def main():
    src = os.path.join(HERE, "android-deps.txt")
    wanted, forced = {}, {}
    for line in open(src):
        line = line.split("#")[0].strip()
        if not line:
            continue
        g, a, v = line.split(":")
        if v.endswith("!"):
            forced[(g, a)] = v = v[:-1]
        wanted[(g, a)] = v
    chosen, types, constraints, queue, unserved = {}, {}, {}, list(wanted.items()), set()
    while queue:
        fetch([(g, a, forced.get((g, a), v)) for (g, a), v in queue])
        nxt = []
        for (g, a), v in queue:
            c = constraints.get((g, a))
            if c and vkey(c) > vkey(v):
                v = c
            v = forced.get((g, a), v)
            if (g, a) in chosen and vkey(chosen[(g, a)]) >= vkey(v):
                continue
            pom = read_pom(g, a, v)
            if pom is None:  # an old version the registry no longer serves: a newer one must come from elsewhere
                unserved.add((g, a, v))
                continue
            chosen[(g, a)] = v
            packaging, deps, cons = pom
            types[(g, a)] = {"aar": "aar", "jar": "jar", "bundle": "jar"}.get(packaging, "skip")  # pom/klib: no classes
            nxt += [((dg, da), dv) for dg, da, dv in deps if dv and dg not in SKIP_GROUPS]
            for cg, ca, cv in cons:
                if cv and vkey(cv) > vkey(constraints.get((cg, ca), "0")):
                    constraints[(cg, ca)] = cv
                    if (cg, ca) in chosen and vkey(cv) > vkey(chosen[(cg, ca)]):
                        nxt.append(((cg, ca), cv))
        queue = nxt
    out = ["<?xml version='1.0' encoding='UTF-8'?>",
           "<!-- GENERATED by tools/flatten-deps.py from tools/android-deps.txt: do not edit by hand -->",
           "<project xmlns='http://maven.apache.org/POM/4.0.0'>", "  <modelVersion>4.0.0</modelVersion>",
           "  <groupId>com.eldedex</groupId><artifactId>android-deps</artifactId><version>1</version>",
           "  <packaging>pom</packaging>", "  <dependencies>"]
    for (g, a) in sorted(chosen):
        if types[(g, a)] == "skip":
            continue
        t = "<type>aar</type>" if types[(g, a)] == "aar" else ""
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{chosen[(g, a)]}"
                   f"</version>{t}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion>"
                   f"</exclusions></dependency>")
    out += ["  </dependencies>", "</project>", ""]
    open(os.path.join(ROOT, "android-deps.pom"), "w").write("\n".join(out))
    print(f"{len(chosen)} artifacts ({sum(t == 'aar' for t in types.values())} aar) -> android-deps.pom")
    for g, a, v in sorted(unserved):
        print(f"  not served: {g}:{a}:{v}" + (f" (took {chosen[(g, a)]})" if (g, a) in chosen else " (LEFT OUT)"))
    for (g, a) in sorted(chosen):
        print(f"  {g}:{a}:{chosen[(g, a)]}:{types[(g, a)]}")

main()
