#!/usr/bin/env python3
"""Edits a copy of an AAR's res/ so that Debian's aapt2 links it against framework-res.apk (API 29).

Usage: patch-aar-res.py RES_DIR
1. an attr of the framework that API 29 lacks (android:lStar ...) becomes a local attr android_X, so the
   library's R.styleable field keeps its name; 2. `format=` is dropped on <attr name="android:X">;
3. <id name> / <font name> tags become <item type=...>; 4. <macro> values are inlined and the macros
   deleted; 5. <dimen>30%</dimen> becomes a fraction item; 6. folders for API 30 and newer are dropped;
7. ids that are referenced before they are declared get an <item type="id">.
"""
import os, re, shutil, sys

NEWER_ATTRS = ('lStar', 'fontVariationSettings')


def main(res):
    # 6. folders qualified for API 30+
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    files = [os.path.join(r, f) for r, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    macros = {}
    for f in files:
        s = open(f, encoding='utf-8').read()
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', s, re.S):
            macros[m.group(1)] = m.group(2).strip()
    for _ in range(5):  # macros that name macros
        for k, v in macros.items():
            macros[k] = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)
    referenced, declared = set(), set()
    for f in files:
        s = open(f, encoding='utf-8').read()
        o = s
        for a in NEWER_ATTRS:  # 1.
            s = re.sub(r'<attr name="android:%s"\s*/>' % a, '<attr name="android_%s" format="float"/>' % a, s)
            s = s.replace('android:%s=' % a, 'app:android_%s=' % a) if '/color' in f and 'xmlns:app' in s else s
        s = re.sub(r'(<attr name="android:[\w]+")\s+format="[^"]*"', r'\1', s)  # 2.
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)  # 3.
        s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<font name="([^"]+)">(.*?)</font>', r'<item type="font" name="\1">\2</item>', s, flags=re.S)
        if macros:  # 4.
            s = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',  # 5.
                   r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
        if s != o:
            open(f, 'w', encoding='utf-8').write(s)
        referenced.update(re.findall(r'"@id/([\w.]+)"', s))
        declared.update(re.findall(r'@\+id/([\w.]+)', s))
        declared.update(re.findall(r'<item [^>]*type="id"[^>]*name="([\w.]+)"', s))
        declared.update(re.findall(r'<item [^>]*name="([\w.]+)"[^>]*type="id"', s))
    forward = sorted(referenced - declared)  # 7.
    if forward:
        os.makedirs(os.path.join(res, 'values'), exist_ok=True)
        with open(os.path.join(res, 'values', 'zz_forward_ids.xml'), 'w') as out:
            out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            out.writelines('    <item type="id" name="%s"/>\n' % i for i in forward)
            out.write('</resources>\n')


if __name__ == '__main__':
    main(sys.argv[1])
