#!/usr/bin/env bash
# Links every source file of src/main/java and stubs/src into one folder for the Kotlin and Java
# compiles, less the files named in app/left-out.txt (those that can't be made to compile yet).
set -euo pipefail
ROOT="${1:?root dir}"; OUT="${2:?output dir}"
rm -rf "$OUT" "$(dirname "$OUT")/classes"; mkdir -p "$OUT"  # no stale classes of left-out files
cd "$ROOT"
grep -v '^\s*\(#\|$\)' app/left-out.txt | sed 's/\s*#.*//' | sort -u > "$OUT.left-out"
for src in src/main/java stubs/src; do
  [ -d "$src" ] || continue
  (cd "$src" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | while read -r f; do
    echo "$src/$f"
  done
done | sort | comm -23 - "$OUT.left-out" | while read -r f; do
  rel="${f#src/main/java/}"; rel="${rel#stubs/src/}"
  mkdir -p "$OUT/$(dirname "$rel")"; ln -s "$ROOT/$f" "$OUT/$rel"
done
echo "sources: $(find "$OUT" -type l | wc -l) files in the build, $(wc -l < "$OUT.left-out") left out"
