#!/usr/bin/env bash
# Compiles the app's res/ plus every unpacked AAR's res/ with Debian's aapt (v1) against Debian's
# framework-res.apk (API 29): writes R.java for the app package, the extra app packages
# (r-packages.txt) and every AAR package, and target/resources.apk for Robolectric.
set -euo pipefail
BASE="${1:?app basedir}"; T="${2:?target dir}"; AARS="${3:?unpacked aar dir}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }
S=(-S "$BASE/src/main/res")
for d in "$AARS"/*/res; do [ -d "$d" ] && S+=(-S "$d"); done
PKGS=$( { awk '{print $1}' "$AARS/packages.txt"; [ -f "$BASE/app/r-packages.txt" ] && grep -v "^#" "$BASE/app/r-packages.txt" || true; } | sort -u | paste -sd: -)
mkdir -p "$T/generated-sources/r" "$T/assets"
A=(); [ -d "$BASE/src/main/assets" ] && A=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${S[@]}" "${A[@]}" \
  -J "$T/generated-sources/r" --extra-packages "$PKGS" \
  -F "$T/resources.apk" --min-sdk-version 21 --target-sdk-version 29
# Compile the R classes once, straight into target/classes (on the Kotlin and javac class paths as the
# output directory), instead of handing ~N x 2 MB of R.java to kotlinc as sources.
rm -rf "$T/r-classes"; mkdir -p "$T/classes"
find "$T/generated-sources/r" -name R.java > "$T/r-sources.txt"
javac --release 17 -nowarn -encoding UTF-8 -J-Xmx2g -d "$T/classes" @"$T/r-sources.txt"
echo "aapt: $(find "$T/generated-sources/r" -name R.java | wc -l) R.java files, $(stat -c %s "$T/resources.apk") bytes resources.apk"
