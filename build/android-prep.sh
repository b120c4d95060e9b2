#!/bin/bash
# Android steps that Maven has no plug-in for: unpack the AAR dependencies onto the class path and
# let Debian's aapt compile the resources and write R for the app and each library package.
# Runs from the project root (antrun, generate-sources); needs aapt, unzip and android-framework-res.
set -euo pipefail

T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aars" "$T/classes" "$T/aapt" "$T/generated-sources/r" "$T/no-sourcepath"

# 1. Unpack each AAR (and its jars into target/classes), again only when the set of AARs changes.
sig=$( (cd "$T/aar-files" && cksum *.aar) | sort)
if [ "$sig" != "$(cat "$T/aars/.signature" 2>/dev/null)" ]; then
  rm -rf "$T/aars" "$T/classes"
  mkdir -p "$T/aars" "$T/classes"
  for aar in "$T"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$T/aars/$name"
    for jar in "$T/aars/$name/classes.jar" "$T/aars/$name"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -d "$T/classes" || [ $? -eq 1 ]
    done
  done
  echo "$sig" > "$T/aars/.signature"
fi

# 2. aapt: the app's res first (the first -S wins), then each AAR's res.
res_args=(-S src/main/res)
packages=()
for dir in "$T"/aars/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}${R_EXTRA_PACKAGES:+:$R_EXTRA_PACKAGES}")

rm -rf "$T/aapt/r"
mkdir -p "$T/aapt/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -A src/main/assets \
  -I "$FRAMEWORK" -J "$T/aapt/r" -F "$T/aapt/resources.ap_" \
  --extra-packages "$extra" ${R_PACKAGE:+--custom-package "$R_PACKAGE"}

# 3. Copy only the R.java files that changed, so javac doesn't recompile everything.
(cd "$T/aapt/r" && find . -name R.java) | while read -r f; do
  if ! cmp -s "$T/aapt/r/$f" "$T/generated-sources/r/$f"; then
    mkdir -p "$(dirname "$T/generated-sources/r/$f")"
    cp "$T/aapt/r/$f" "$T/generated-sources/r/$f"
  fi
done
