#!/usr/bin/env bash
# Android steps that Maven has no plugin for here: takes the classes (and resources) out of the
# AARs that Maven resolved, and runs Debian's aapt over src/main/res with the AARs' res/ folders,
# writing R.java for com.jalronor and every library package, the compiled resources
# (resources.ap_) and the manifest that Robolectric reads.
set -euo pipefail
target=${1:-target}
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# Unpacks each AAR once; puts classes.jar and libs/*.jar into the given class folder.
unpack() { # aar-folder classes-folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    if [ ! -e "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -qo "$aar" -d "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        # unzip exits 1 or 11 for a jar with no entries (support-v4, Bugly's classes.jar).
        [ ! -e "$jar" ] || unzip -qo "$jar" -d "$2" || [ $? -eq 1 -o $? -eq 11 ]
      done
      touch "$dir/.done"
    fi
  done
}
unpack "$target/aars" "$target/classes"
unpack "$target/aars-test" "$target/test-classes"

# Resources of the non-AndroidX libraries (the AndroidX ones are there for their classes only).
res_args=(); packages=(com.base com.callador com.cjt2325.cameralibrary com.media)
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  case "$name" in androidx.*) continue ;; esac
  dir="$target/aar/$name"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

# The app's id differs from the package of its code (R stays in com.jalronor).
sed 's/package="com.jalronor"/package="com.altavan.lama.phone"/' src/main/AndroidManifest.xml > "$target/AndroidManifest.xml"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml --rename-manifest-package com.altavan.lama.phone \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_"
# com/jalronor/Manifest.java (the custom permission names) is in the sources already.
rm -f "$target/generated-sources/r/com/jalronor/Manifest.java"
