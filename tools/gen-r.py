#!/usr/bin/env python3
"""Writes R.java for the app and for each library package, from aapt's R.txt.

usage: gen-r.py R.txt APP_PACKAGE OUT_DIR AAR_DIR
The app's R gets every symbol of the table. Each library whose AAR has a non-empty R.txt gets an R in its own
package with just the symbols its R.txt names, carrying the ids of the app's table (0, or an empty array, for
a symbol the table lacks).
"""
import glob, os, re, sys

table_txt, app_pkg, out, aar_dir = sys.argv[1:5]


def read(path):
    syms = {}
    for line in open(path):
        m = re.match(r"(int\[\]|int) (\w+) (\w+) (.*)", line.strip())
        if m:
            syms.setdefault(m.group(2), {})[m.group(3)] = (m.group(1), m.group(4))
    return syms


def write(pkg, syms, table):
    lines = [f"package {pkg};", "", "public final class R {", "    private R() {}"]
    for kind in sorted(syms):
        lines.append(f"    public static final class {kind} {{")
        lines.append(f"        private {kind}() {{}}")
        for name in sorted(syms[kind]):
            typ, _ = syms[kind][name]
            t, val = table.get(kind, {}).get(name, (typ, None))
            if typ == "int[]":
                vals = val.strip("{} ") if val else ""
                lines.append(f"        public static final int[] {name} = {{ {vals} }};")
            else:
                lines.append(f"        public static final int {name} = {val or '0'};")
        lines.append("    }")
    lines.append("}")
    d = os.path.join(out, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write("\n".join(lines) + "\n")


table = read(table_txt)
write(app_pkg, table, table)
done = {app_pkg}
for rtxt in sorted(glob.glob(os.path.join(aar_dir, "*", "*", "R.txt"))):
    if os.path.getsize(rtxt) == 0:
        continue
    manifest = open(os.path.join(os.path.dirname(rtxt), "AndroidManifest.xml")).read()
    pkg = re.search(r'package="([^"]+)"', manifest).group(1)
    if pkg in done:
        continue
    done.add(pkg)
    write(pkg, read(rtxt), table)
