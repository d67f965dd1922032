#!/bin/sh
# Unpacks every AAR that Maven copied to target/aar: its classes go into target/classes (the
# compiler and surefire read that folder), its res/ joins the one aapt call that links the app's
# resources into R.java (app and library packages) and target/resources.ap_.
set -e
FRAMEWORK="$1"
T=target
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r"
RES=""
PKGS=""
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  mkdir -p "$dir"
  (cd "$dir" && unzip -qo "../../../$aar")
  if [ -f "$dir/classes.jar" ]; then (cd "$T/classes" && unzip -qo "../aar-x/$name/classes.jar"); fi
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$T/classes" && unzip -qo "../aar-x/$name/libs/$(basename "$jar")")
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 takes ids only in the <item type="id"/> form
    for v in "$dir"/res/values*/*.xml; do
      [ -f "$v" ] && sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' "$v"
    done
    RES="$RES -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $RES \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "${PKGS#:}"
