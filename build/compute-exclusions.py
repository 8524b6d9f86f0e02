#!/usr/bin/env python3
"""Computes build/excluded.txt: the first commit's files that don't compile yet.

Compiles the whole tree (mvn compile), adds every file of src/main/java that the Kotlin compiler or
javac reports an error in, and repeats until the build passes (a file whose dependency was left out
fails in the next round). With --fresh it starts from an empty list; otherwise from the current one.
Lines after '# kept out for good' are copies that stay out whatever compiles; they are kept.
Usage: build/compute-exclusions.py [--fresh] [--max-rounds N] [--seed-log LOG]
"""
import os, re, subprocess, sys, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'build', 'excluded.txt')
STAGED = '/target/staged/java/'
FOR_GOOD = '# kept out for good'
ERR = re.compile(r'(?:(?:\[ERROR\]|^e:)\s*(?:file://)?|While analysing )(/\S+?\.(?:kt|java))(?::\[?\d+[,:]\d+\]?)?[: ]')


def failures(log):
    """Files of src/main/java that the compilers report errors in; other error lines."""
    failed, unplaced = set(), []
    for line in open(log, encoding='utf-8', errors='replace'):
        m = ERR.search(line)
        if not m:
            continue
        path = m.group(1)
        rel = path.split(STAGED, 1)[1] if STAGED in path else None
        if rel and os.path.exists(os.path.join(ROOT, 'src/main/java', rel)):
            failed.add(rel)
        elif '/src/main/java/' in path:
            failed.add(path.split('/src/main/java/', 1)[1])
        else:
            unplaced.append(line.strip())
    return failed, unplaced


def javac_crash_culprits():
    """javac 17 crashes (NPE in ClassReader.readEnclosingMethodAttr) when a source names a library's
    synthetic class by its binary name (Foo$bar$2). Finds that class with javac -verbose, leaves out
    the sources that name it and tries again until javac runs through; returns all those sources."""
    cp_file = os.path.join(ROOT, 'target', 'compile-classpath.txt')
    if not os.path.exists(cp_file):
        subprocess.call(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                         '-Dmdep.outputFile=' + cp_file], cwd=ROOT)
    staged = os.path.join(ROOT, 'target', 'staged', 'java')
    sources = [os.path.join(r, f) for r, _, fs in os.walk(staged) for f in fs if f.endswith('.java')]
    lombok = os.path.expanduser('~/.m2/repository/org/projectlombok/lombok/1.18.38/lombok-1.18.38.jar')
    culprits = set()
    for _ in range(100):
        with open(os.path.join(ROOT, 'target', 'javac-sources.txt'), 'w') as f:
            f.writelines(x + '\n' for x in sources)
        out = subprocess.run(['javac', '-J-Xmx6g', '-verbose', '-nowarn', '-encoding', 'UTF-8', '--release', '17',
                              '-processorpath', lombok, '-d', os.path.join(ROOT, 'target', 'javac-probe'),
                              '-XDshould-stop.ifError=ATTR', '-XDshould-stop.ifNoError=ATTR',
                              '-cp', os.path.join(ROOT, 'target', 'classes') + ':' + open(cp_file).read().strip(),
                              '@' + os.path.join(ROOT, 'target', 'javac-sources.txt')],
                             stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True, cwd=ROOT).stdout
        loaded = re.findall(r'\[loading .*?([\w$]+)\.class\)?\]', out)
        if 'An exception has occurred' not in out or not loaded:
            break
        name = loaded[-1]
        found = {x for x in sources if name in open(x, encoding='utf-8', errors='replace').read()}
        if not found:
            break
        print(f'  javac crashes on {name}: leaving out {sorted(os.path.relpath(x, staged) for x in found)}', flush=True)
        culprits |= {os.path.relpath(x, staged) for x in found}
        sources = [x for x in sources if x not in found]
    return culprits


def read_list():
    """The computed paths, and the lines kept out for good (path plus its reason) by path."""
    auto, good, in_good = [], {}, False
    if os.path.exists(LIST):
        for line in open(LIST, encoding='utf-8'):
            line = line.rstrip('\n')
            if line.startswith(FOR_GOOD):
                in_good = True
                continue
            path = line.split('#')[0].strip()
            if not path:
                continue
            if in_good:
                good[path] = line
            else:
                auto.append(path)
    return auto, good


def write_list(auto, good):
    with open(LIST, 'w', encoding='utf-8') as f:
        f.write('# Files of src/main/java that the build leaves out because they do not compile yet.\n'
                '# Computed by build/compute-exclusions.py; do not add a line by hand above the last section.\n')
        f.writelines(p + '\n' for p in sorted(set(auto) - set(good)))
        f.write(FOR_GOOD + ' (a repeat of another class; see README)\n')
        f.writelines(line + '\n' for line in good.values())


DECL = re.compile(r'^(?:(?:public|internal|private|protected|data|sealed|abstract|open|final|static|enum|'
                  r'annotation|inline|value|fun|expect|actual)\s+)*(?:class|interface|object|typealias|enum|@interface|record)'
                  r'\s+(\w+)', re.M)
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMPORT = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)', re.M)


def index(src):
    """FQN of each top-level type -> the files that declare it; imports of each file."""
    decl, imports = {}, {}
    for root, _, files in os.walk(src):
        for f in files:
            if not f.endswith(('.kt', '.java')):
                continue
            full = os.path.join(root, f)
            rel = os.path.relpath(full, src)
            text = open(full, encoding='utf-8', errors='replace').read()
            m = PKG.search(text)
            pkg = m.group(1) + '.' if m else ''
            for name in set(DECL.findall(text)):
                decl.setdefault(pkg + name, set()).add(rel)
            imports[rel] = set(IMPORT.findall(text))
    return decl, imports


def propagate(excluded, decl, imports):
    """Files that import a type whose every declaring file is excluded fail too (an unresolved import
    is an error for both compilers): add them until nothing changes."""
    excluded = set(excluded)
    while True:
        gone = {fqn for fqn, files in decl.items() if files <= excluded}
        more = set()
        for rel, imps in imports.items():
            if rel in excluded:
                continue
            for imp in imps:
                parts = imp.split('.')
                for k in range(len(parts), 1, -1):
                    fqn = '.'.join(parts[:k])
                    if fqn in decl:
                        if fqn in gone:
                            more.add(rel)
                        break
        if not more:
            return excluded
        excluded |= more


def main():
    fresh = '--fresh' in sys.argv
    rounds = int(sys.argv[sys.argv.index('--max-rounds') + 1]) if '--max-rounds' in sys.argv else 60
    auto, good = read_list()
    if fresh:
        auto = []
    decl, imports = index(os.path.join(ROOT, 'src/main/java'))
    if '--seed-log' in sys.argv:
        auto = sorted(set(auto) | failures(sys.argv[sys.argv.index('--seed-log') + 1])[0])
    auto = sorted(propagate(set(auto) | set(good), decl, imports) - set(good))
    write_list(auto, good)
    for n in range(1, rounds + 1):
        t = time.time()
        log = os.path.join(ROOT, 'target', f'exclusions-round-{n}.log')
        os.makedirs(os.path.dirname(log), exist_ok=True)
        with open(log, 'w') as out:
            rc = subprocess.call(['mvn', '-B', 'compile'], cwd=ROOT, stdout=out, stderr=subprocess.STDOUT)
        failed, unplaced = failures(log)
        print(f'round {n}: rc={rc}, {len(failed)} files failed, {time.time() - t:.0f}s', flush=True)
        if rc == 0:
            print(f'build passes with {len(set(auto))} files excluded')
            return 0
        if not failed and 'An exception has occurred in the compiler' in open(log, errors='replace').read():
            failed = javac_crash_culprits()
        if not failed:
            print('the build fails with no file of src/main/java to leave out; see ' + log)
            for l in unplaced[:20]:
                print('  ' + l)
            return 1
        auto = sorted(propagate(set(auto) | failed | set(good), decl, imports) - set(good))
        write_list(auto, good)
    return 1


if __name__ == '__main__':
    sys.exit(main())
