#!/usr/bin/env bash
# Puts the Android libraries on the class path and builds the resources (run by Maven in generate-sources).
# Usage: build/android-prepare.sh TARGET_DIR APP_PACKAGE
#  - stages src/main/java minus build/excluded.txt, and stubs/java, into TARGET/staged/java (hard links)
#  - unpacks each AAR's classes.jar and libs/*.jar (TARGET/aar/*.aar) into TARGET/classes,
#    test AARs (TARGET/aar/test) into TARGET/test-classes
#  - patches each AAR's res/ (build/patch-aar-res.py), compiles it and src/main/res with aapt2, links them
#    against Debian's framework-res.apk into TARGET/resources.ap_ and R classes for the app and every library
#  - writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$1
pkg=$2
framework=/usr/share/android-framework-res/framework-res.apk
cd "$base"

python3 build/stage-sources.py "$target/staged/java" build/excluded.txt src/main/java stubs/java

# AAR classes, unpacked once into a cache, then linked into classes/ (which starts empty each build,
# so that no class of a file now excluded is left over)
unpack() { # aar dir
    local tmp; tmp=$(mktemp -d)
    unzip -qo "$1" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
    for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' \
            'META-INF/versions/*/module-info.class' -d "$2"
    done
    rm -rf "$tmp"
}
stamp=$(cat pom.xml android-deps.txt build/android-prepare.sh | sha1sum | cut -c1-12)
if [ "$(cat "$target/aar-classes/.stamp" 2>/dev/null)" != "$stamp" ]; then
    rm -rf "$target/aar-classes" "$target/aar-test-classes" "$target/aar-res"
    mkdir -p "$target/aar-classes" "$target/aar-test-classes"
    for aar in "$target"/aar/*.aar; do unpack "$aar" "$target/aar-classes"; done
    for aar in "$target"/aar/test/*.aar; do [ -f "$aar" ] && unpack "$aar" "$target/aar-test-classes"; done
    echo "$stamp" > "$target/aar-classes/.stamp"
fi
rm -rf "$target/classes"
cp -al "$target/aar-classes" "$target/classes"
mkdir -p "$target/test-classes"
cp -alf "$target/aar-test-classes/." "$target/test-classes/"

# library resources: patched and compiled once per AAR
mkdir -p "$target/aar-res"
extra=()
libs=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    out="$target/aar-res/$name"
    if [ ! -f "$out.done" ]; then
        rm -rf "$out"; mkdir -p "$out"
        unzip -qo "$aar" 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$out" 2>/dev/null || true
        if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
            python3 build/patch-aar-res.py "$out/res"
            aapt2 compile --dir "$out/res" -o "$out/res.zip"
        fi
        touch "$out.done"
    fi
    [ -f "$out/res.zip" ] && libs+=(-R "$out/res.zip")
    if [ -s "$out/R.txt" ] || [ -f "$out/res.zip" ]; then
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
        [ -n "$p" ] && extra+=("$p")
    fi
done

# the app's resources win over the libraries' (last -R wins)
app=()
if [ -d src/main/res ]; then
    rm -rf "$target/app-res"; mkdir -p "$target/app-res"
    aapt2 compile --dir src/main/res -o "$target/app-res/res.zip"
    app=(-R "$target/app-res/res.zip")
fi
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
# packages of the project that read an R of their own
extra+=(com.zenbetor.vicare.mobile unnamed
    com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail
    com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits
    com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details)
rm -rf "$target/gen-r"; mkdir -p "$target/gen-r"
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml "${libs[@]}" "${app[@]}" "${assets[@]}" \
    --auto-add-overlay --no-version-vectors --allow-reserved-package-id \
    --java "$target/gen-r" --custom-package "$pkg" \
    --extra-packages "$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)" \
    -o "$target/resources.ap_" 2>&1 | grep -v "Unknown chunk type" || true
[ -f "$target/resources.ap_" ] || { echo "aapt2 link failed" >&2; exit 1; }
find "$target/gen-r" -name R.java > "$target/gen-r/sources.txt"
javac -J-Xmx8g -nowarn -encoding UTF-8 --release 17 -d "$target/classes" @"$target/gen-r/sources.txt"

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$pkg
EOF
