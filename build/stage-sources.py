#!/usr/bin/env python3
"""Mirrors source trees into DEST with hard links, leaving out the files of the first tree that
EXCLUDED names (one path per line, relative to that tree; '#' starts a comment).
Usage: stage-sources.py DEST EXCLUDED SRC [MORE_SRC...]"""
import os, shutil, sys

dest, excluded_file, *sources = sys.argv[1:]
excluded = set()
if os.path.exists(excluded_file):
    for line in open(excluded_file, encoding='utf-8'):
        line = line.split('#')[0].strip()
        if line:
            excluded.add(line)
shutil.rmtree(dest, ignore_errors=True)
n = 0
for i, src in enumerate(sources):
    for root, _, files in os.walk(src):
        rel_root = os.path.relpath(root, src)
        for f in files:
            rel = f if rel_root == '.' else rel_root + '/' + f
            if (i == 0 and rel in excluded) or not f.endswith(('.java', '.kt')):
                continue
            os.makedirs(os.path.join(dest, rel_root), exist_ok=True)
            os.link(os.path.join(root, f), os.path.join(dest, rel))
            n += 1
print(f'staged {n} source files ({len(excluded)} excluded)')
