#!/usr/bin/env bash
# Compile-checks a few files against the last full build (target/classes), without compiling the tree.
# Usage: build/check.sh FILE...   (.kt and .java, paths absolute or relative to the project root)
# Kotlin files are compiled first (they see the given .java files), then javac compiles the .java files.
set -uo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
if [ $# -eq 0 ]; then sed -n '2,4p' "$0"; exit 2; fi
[ -d "$base/target/classes" ] && [ -f "$base/target/compile-classpath.txt" ] || {
    echo "no full build yet (target/classes, target/compile-classpath.txt)"; exit 2; }
m2=~/.m2/repository/org/jetbrains/kotlin
kv=2.3.10
kc="$m2/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar:$m2/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar"
kc="$kc:$m2/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar:$m2/kotlin-daemon-embeddable/$kv/kotlin-daemon-embeddable-$kv.jar"
kc="$kc:$m2/kotlin-reflect/$kv/kotlin-reflect-$kv.jar:$HOME/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$HOME/.m2/repository/org/jetbrains/annotations/13.0/annotations-13.0.jar"
plugins=()
for p in kotlin-compose-compiler-plugin-embeddable kotlin-parcelize-compiler kotlin-serialization-compiler-plugin-embeddable kotlin-lombok-compiler-plugin-embeddable; do
    plugins+=("-Xplugin=$m2/$p/$kv/$p-$kv.jar")
done
# at most four checks at a time on this machine (each takes up to 3 GB)
for ((slot = 0; ; slot = (slot + 1) % 4)); do
    exec 9>"/tmp/check-slot-$slot.lock"
    flock -n 9 && break
    [ $slot -eq 3 ] && sleep 2
done
out=$(mktemp -d)
trap 'rm -rf "$out"' EXIT
cp="$base/target/classes:$(cat "$base/target/compile-classpath.txt")"
kts=(); javas=()
for f in "$@"; do
    case "$f" in /*) ;; *) f="$base/$f";; esac
    case "$f" in *.kt) kts+=("$f");; *.java) javas+=("$f");; esac
done
rc=0
if [ ${#kts[@]} -gt 0 ]; then
    java -Xmx3g -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
        -Xnullability-annotations=@android.annotation:warn -Xfriend-paths="$base/target/classes" "${plugins[@]}" -cp "$cp" -d "$out" "${kts[@]}" "${javas[@]}" || rc=1
fi
if [ ${#javas[@]} -gt 0 ] && [ $rc -eq 0 ]; then
    lombok=$HOME/.m2/repository/org/projectlombok/lombok/1.18.38/lombok-1.18.38.jar
    javac -nowarn -Xmaxerrs 500 -encoding UTF-8 --release 17 -processorpath "$lombok" -cp "$out:$cp" -d "$out" "${javas[@]}" || rc=1
fi
[ $rc -eq 0 ] && echo "OK: ${#kts[@]} Kotlin and ${#javas[@]} Java files compile"
exit $rc
