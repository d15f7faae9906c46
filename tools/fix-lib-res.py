#!/usr/bin/env python3
"""Rewrites copies of the libraries' res/ folders so that Debian's aapt (aapt1) takes them.

usage: fix-lib-res.py LIBRES_DIR   (one sub-folder per library; edited in place)
- android: attrs newer than the framework aapt links against (API 29) become local attrs in styleables
  (R.styleable.X_android_lStar keeps its name) and are dropped as XML attributes;
- aapt2-only syntax: <macro> is inlined, <id name=".."/> becomes <item type="id">, a percent <dimen> becomes a
  fraction item, a format on an android: attr inside a styleable is dropped;
- the @id/x that layouts name before any @+id/x declares them are declared in LIBRES_DIR/_ids.
"""
import glob, os, re, sys

root = sys.argv[1]
FRAMEWORK_NEWER = {"lStar": "float"}
files = [f for f in glob.glob(os.path.join(root, "*", "**", "*.xml"), recursive=True)]

macros = {}
for f in files:
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
        macros[m.group(1)] = m.group(2).strip()

ids = set()
for f in files:
    s = open(f, encoding="utf-8").read()
    o = s
    s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
    for _ in range(3):  # macros may name macros
        s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
    for attr, fmt in FRAMEWORK_NEWER.items():
        s = re.sub(rf'<attr name="android:{attr}"\s*(format="[^"]*")?\s*/>', f'<attr name="android_{attr}" format="{fmt}"/>', s)
        s = re.sub(rf'\s+android:{attr}="[^"]*"', "", s)
    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
    s = re.sub(r'<attr (format="[^"]*" )?name="(android:[^"]+)" ?(format="[^"]*")?\s*/>', r'<attr name="\2"/>', s)
    if "/layout" in f or "/menu" in f or "/xml" in f:
        ids.update(re.findall(r'"@id/([\w.]+)"', s))
    if s != o:
        open(f, "w", encoding="utf-8").write(s)

os.makedirs(os.path.join(root, "_ids", "values"), exist_ok=True)
with open(os.path.join(root, "_ids", "values", "ids.xml"), "w") as f:
    f.write("<resources>\n" + "".join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
