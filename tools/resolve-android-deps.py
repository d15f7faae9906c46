#!/usr/bin/env python3
"""Flattens the AndroidX / Kotlin Multiplatform dependency graph for plain Maven.

Maven can't collect this graph from the POMs itself (AARs named as jars, clashing hard ranges, unserved
betas, metadata-only KMP roots). This reads the POMs and Gradle module files (fetched by mvn into the local
repository), picks the highest requested version of each module as Gradle does unless android-deps.txt pins
it, swaps KMP roots for their -android / -jvm variant, and prints (or with -w writes into pom.xml between the
BEGIN/END generated markers) a flat dependency list with each artifact's real type.
Only needed when versions change: the build uses the list in pom.xml.
"""
import fnmatch, json, os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
TOP = os.path.dirname(HERE)
REPO = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def path(g, a, v, ext):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.{ext}")


def fetch(items):
    """items: (g, a, v, ext) not yet in the local repository; one mvn run for all of them."""
    items = [i for i in items if not os.path.exists(path(*i))]
    if not items:
        return
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>{e}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v, e in items)
    pom = ("<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion>"
           "<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version>"
           f"<dependencies>{deps}</dependencies></project>")
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write(pom)
        r = subprocess.run(["mvn", "-q", "-B", "-f", os.path.join(d, "pom.xml"), "dependency:resolve"],
                           capture_output=True, text=True)
        if r.returncode:
            for i in items:  # one by one, to leave out what is not served
                if not os.path.exists(path(*i)):
                    subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={i[0]}:{i[1]}:{i[2]}:{i[3]}",
                                    "-Dtransitive=false"], capture_output=True, cwd=d)


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


POMS = {}


def pom(g, a, v):
    key = (g, a, v)
    if key in POMS:
        return POMS[key]
    fetch([(g, a, v, "pom")])
    root = ET.parse(path(g, a, v, "pom")).getroot()
    props, managed = {}, {}
    par = root.find(NS + "parent")
    if par is not None:
        pp = pom(text(par, "groupId"), text(par, "artifactId"), text(par, "version"))
        props.update(pp["props"])
        managed.update(pp["managed"])
    props.update({"project.version": v, "project.groupId": g, "pom.version": v, "version": v})
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    for d in root.findall(f"{NS}dependencyManagement/{NS}dependencies/{NS}dependency"):
        managed[(sub(text(d, "groupId")), text(d, "artifactId"))] = sub(text(d, "version"))
    deps = []
    for d in root.findall(f"{NS}dependencies/{NS}dependency"):
        scope = text(d, "scope") or "compile"
        if scope not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        dg, da = sub(text(d, "groupId")), text(d, "artifactId")
        dv = sub(text(d, "version")) or managed.get((dg, da))
        deps.append((dg, da, dv))
    info = {"props": props, "managed": managed, "deps": deps,
            "packaging": text(root, "packaging") or "jar",
            "gradle": "published-with-gradle-metadata" in open(path(g, a, v, "pom")).read()}
    POMS[key] = info
    return info


def variant(g, a, v):
    """The (g, a, v) that carries the classes: a KMP root points at its -android / -jvm variant."""
    if not pom(g, a, v)["gradle"]:
        return g, a, v
    fetch([(g, a, v, "module")])
    if not os.path.exists(path(g, a, v, "module")):
        return g, a, v
    meta = json.load(open(path(g, a, v, "module")))
    best = None
    for var in meta.get("variants", []):
        at = var.get("available-at")
        attrs = var.get("attributes", {})
        if not at or attrs.get("org.gradle.usage") not in ("java-runtime", "java-api"):
            continue
        plat = attrs.get("org.jetbrains.kotlin.platform.type")
        rank = {"androidJvm": 2, "jvm": 1}.get(plat, 0)
        if rank and (best is None or rank > best[0]):
            best = (rank, at["group"], at["module"], at["version"])
    return (best[1], best[2], best[3]) if best else (g, a, v)


def vkey(v):
    return [(0, int(p)) if p.isdigit() else (-1, p) for p in re.split(r"[.\-]", v)]


def clean(v):
    m = re.match(r"^\[([^,\]]+)\]$", v or "") or re.match(r"^[\[(]([^,]*),", v or "")
    return m.group(1) if m else v


def main():
    roots, pins, test = [], {}, set()
    for line in open(os.path.join(HERE, "android-deps.txt")):
        line = line.split("#")[0].split()
        if not line:
            continue
        if line[0] == "pin":
            g, a, v = line[1].split(":")
            pins[(g, a)] = v
        else:
            g, a, v = line[-1].split(":")
            roots.append((g, a, v))
            if line[0] == "test":
                test.add((g, a))

    def pinned(g, a, v):
        for (pg, pa), pv in pins.items():
            if pg == g and fnmatch.fnmatch(a, pa):
                return pv
        return v

    chosen = {}
    while True:
        wanted, edges, seen = {}, {}, set()
        todo = [(g, a, pinned(g, a, v), None) for g, a, v in roots]
        while todo:
            batch = [(g, a, pinned(g, a, clean(v))) for g, a, v, _ in todo if v]
            fetch([(g, a, v, "pom") for g, a, v in batch])
            fetch([(g, a, v, "module") for g, a, v in batch if pom(g, a, v)["gradle"]])
            g, a, v, parent = todo.pop()
            if v is None:
                continue
            v = pinned(g, a, clean(v))
            if not (g, a) in wanted or vkey(v) > vkey(wanted[(g, a)]):
                wanted[(g, a)] = v
            edges.setdefault((g, a), set()).add(parent)
            v = chosen.get((g, a), v)
            if (g, a, v) in seen:
                continue
            seen.add((g, a, v))
            vg, va, vv = variant(g, a, v)
            if (vg, va) != (g, a):
                todo.append((vg, va, vv, (g, a)))
            for dg, da, dv in pom(g, a, v)["deps"]:
                todo.append((dg, da, dv, (g, a)))
        if wanted == chosen:
            break
        chosen = wanted

    def is_test(ga, stack=()):
        if ga in test:
            return True
        ps = edges.get(ga, set())
        if None in ps:
            return False
        return all(p in stack or is_test(p, stack + (ga,)) for p in ps)

    out = []
    items = sorted(chosen.items())
    for (g, a), v in items:
        p = pom(g, a, v)
        if p["gradle"] and variant(g, a, v)[:2] != (g, a):
            continue  # a metadata-only KMP root; its variant is listed
        if p["packaging"] == "pom" or g.startswith("org.jetbrains.androidx"):
            continue  # no classes, or a wrapper whose androidx module is listed
        ext = "aar" if p["packaging"] == "aar" else "jar"
        fetch([(g, a, v, ext)])
        if not os.path.exists(path(g, a, v, ext)):
            alt = "jar" if ext == "aar" else "aar"
            fetch([(g, a, v, alt)])
            if not os.path.exists(path(g, a, v, alt)):
                sys.exit(f"not served: {g}:{a}:{v}")
            ext = alt
        scope = "provided" if (g, a) == ("org.robolectric", "android-all") else "test" if is_test((g, a)) else None
        out.append((g, a, v, ext, scope))
    lines = []
    for g, a, v, ext, scope in out:
        lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                     + (f"<type>{ext}</type>" if ext != "jar" else "")
                     + (f"<scope>{scope}</scope>" if scope else "")
                     + "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion>"
                       "</exclusions></dependency>")
    block = "\n".join(lines)
    print(f"{len(out)} dependencies, {sum(1 for o in out if o[3] == 'aar')} AARs", file=sys.stderr)
    if "-w" in sys.argv:
        f = os.path.join(TOP, "pom.xml")
        s = open(f).read()
        s = re.sub(r"(<!-- BEGIN generated[^>]*-->).*?(\n\s*<!-- END generated)",
                   lambda m: m.group(1) + "\n" + block + m.group(2), s, flags=re.S)
        open(f, "w").write(s)
    else:
        print(block)


if __name__ == "__main__":
    main()
