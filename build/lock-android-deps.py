#!/usr/bin/env python3
"""Flattens the Android library graph into pom.xml.

Maven cannot resolve the AndroidX/Google AAR graph itself (exact-version ranges clash, POMs name
AARs as jars), so this walks the POMs the way Gradle does: the highest version that anything asks
for wins. Seeds come from android-deps.txt (`g:a:v`, or `test g:a:v` for test-only libraries).
A line `exclude g:a` (a glob) drops a module that nothing here needs.
A Kotlin Multiplatform root module (one that depends on its own `-android`/`-jvm` twin) has no
file of its own and is only followed. Missing POMs are fetched with `mvn dependency:get`.

It rewrites the blocks between `<!-- android-deps:NAME -->` and `<!-- /android-deps:NAME -->` in
pom.xml: `aars` (artifactItems that the build copies and unpacks), `test-aars`, `jars` (pinned,
non-transitive dependencies) and `managed` (the same jars in dependencyManagement).
"""
import fnmatch, os, re, subprocess, sys
import xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
# jars left out: kotlin-stdlib-common is empty; the Kotlin runtime follows kotlin.version
SKIP = re.compile(r'^(org\.jetbrains\.kotlin:kotlin-stdlib.*|org\.jetbrains\.kotlin:kotlin-reflect)$')


def hand_named(pom):
    """g:a of the dependencies that pom.xml names by hand, outside the generated blocks (their versions win)."""
    pom = re.sub(r'<!-- android-deps:(\w+) -->.*?<!-- /android-deps:\1 -->', '', pom, flags=re.S)
    return set(m.group(1) + ':' + m.group(2) for m in
               re.finditer(r'<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>', pom))


def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ''))
        else:
            m = re.match(r'([a-zA-Z]+)(\d*)', p)
            q = {'alpha': -3, 'beta': -2, 'rc': -1}.get(m.group(1).lower() if m else p, -4)
            out.append((0, q, int(m.group(2)) if m and m.group(2) else 0))
    return out + [(1, 0, '')]


def clean_version(v):
    if v is None:
        return None
    v = v.strip()
    m = re.match(r'^[\[(]\s*([^,\])]*)', v)
    if m:
        v = m.group(1).strip()
    return v or None


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace('.', '/'), a, v, f'{a}-{v}.pom')


def fetch(items):
    def get(gav):
        g, a, v = gav
        if os.path.exists(pom_path(g, a, v)):
            return gav, True
        r = subprocess.run(['mvn', '-B', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom',
                            '-Dtransitive=false'], capture_output=True, cwd='/tmp')
        return gav, os.path.exists(pom_path(g, a, v))
    with ThreadPoolExecutor(8) as ex:
        return dict(ex.map(get, items))


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def parse(g, a, v):
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {'project.version': v, 'project.groupId': g, 'pom.version': v}
    pe = root.find(NS + 'properties')
    if pe is not None:
        for p in pe:
            props[p.tag.replace(NS, '')] = (p.text or '').strip()
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    managed = {}
    dm = root.find(NS + 'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS + 'dependency'):
            managed[(sub(text(d, 'groupId')), sub(text(d, 'artifactId')))] = sub(text(d, 'version'))
    deps = []
    ds = root.find(NS + 'dependencies')
    if ds is not None:
        for d in ds.findall(NS + 'dependency'):
            scope = text(d, 'scope') or 'compile'
            if scope not in ('compile', 'runtime') or (text(d, 'optional') or '') == 'true':
                continue
            dg, da = sub(text(d, 'groupId')), sub(text(d, 'artifactId'))
            dv = clean_version(sub(text(d, 'version'))) or clean_version(managed.get((dg, da)))
            deps.append((dg, da, dv))
    packaging = text(root, 'packaging') or 'jar'
    is_root = any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in deps)
    return packaging, is_root, deps


def main():
    seeds, excluded = [], set()
    for line in open(os.path.join(ROOT, 'android-deps.txt')):
        line = line.split('#')[0].strip()
        if not line:
            continue
        if line.startswith('exclude '):
            excluded.add(line.split()[1])
            continue
        test = line.startswith('test ')
        g, a, v = line.split()[-1].split(':')
        seeds.append((g, a, v, test))
    chosen, testonly = {}, {}
    for g, a, v, t in seeds:
        chosen[(g, a)] = v
        testonly[(g, a)] = t
    info, missing = {}, set()
    while True:
        todo = [(g, a, v) for (g, a), v in chosen.items() if (g, a, v) not in info and (g, a, v) not in missing]
        if not todo:
            break
        ok = fetch(todo)
        for gav in todo:
            if not ok[gav]:
                missing.add(gav)
                continue
            info[gav] = parse(*gav)
        # recompute the closure from the seeds with highest-wins
        new, newtest = {}, {}
        for g, a, v, t in seeds:
            new[(g, a)] = v
            newtest[(g, a)] = t
        changed = True
        while changed:
            changed = False
            for (g, a), v in list(new.items()):
                if (g, a, v) not in info:
                    continue
                for dg, da, dv in info[(g, a, v)][2]:
                    if not dv or any(fnmatch.fnmatch(dg + ':' + da, x) for x in excluded):
                        continue
                    key = (dg, da)
                    t = newtest[(g, a)]
                    if key not in new or vkey(dv) > vkey(new[key]):
                        new[key] = dv
                        changed = True
                    if key in newtest and newtest[key] and not t:
                        newtest[key] = False
                        changed = True
                    newtest.setdefault(key, t)
        chosen, testonly = new, newtest
    chosen_missing = [gav for gav in missing if chosen.get(gav[:2]) == gav[2]]
    if chosen_missing:
        sys.exit('no POM for: ' + ', '.join(':'.join(x) for x in chosen_missing) + ' (pin a served version in android-deps.txt)')
    pom = open(os.path.join(ROOT, 'pom.xml')).read()
    hand = hand_named(pom)
    aars, jars = [], []
    for (g, a), v in sorted(chosen.items()):
        packaging, is_root, _ = info[(g, a, v)]
        if is_root or packaging == 'pom':
            continue
        if SKIP.match(g + ':' + a) or g + ':' + a in hand:
            continue
        (aars if packaging == 'aar' else jars).append((g, a, v, testonly[(g, a)]))
    def item(g, a, v, t):
        return (f'<artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                f'<type>aar</type><outputDirectory>${{project.build.directory}}/aar{"/test" if t else ""}</outputDirectory></artifactItem>')
    def dep(g, a, v, t):
        return (f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                + ('<scope>test</scope>' if t else '')
                + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    def managed(g, a, v, t):
        return f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency>'
    blocks = {
        'aars': [item(*x) for x in aars],
        'jars': [dep(*x) for x in jars],
        'managed': [managed(*x) for x in jars],
    }
    for name, lines in blocks.items():
        pat = re.compile(r'(<!-- android-deps:%s -->\n)(.*?)(\s*<!-- /android-deps:%s -->)' % (name, name), re.S)
        body = ''.join('        ' + l + '\n' for l in lines).rstrip('\n')
        pom, n = pat.subn(lambda m: m.group(1) + body + m.group(3), pom)
        if n != 1:
            sys.exit(f'pom.xml has no block {name}')
    open(os.path.join(ROOT, 'pom.xml'), 'w').write(pom)
    print(f'{len(aars)} AARs, {len(jars)} jars')


if __name__ == '__main__':
    main()
