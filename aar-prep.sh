#!/usr/bin/env bash
# Turns the .aar files that maven-dependency-plugin copied to target/aar/{main,test}
# into something javac/kotlinc/Robolectric can use:
#  - classes.jar (+ libs/*.jar) of each main aar  -> unpacked into target/classes
#  - classes.jar (+ libs/*.jar) of each test-only aar -> unpacked into target/test-classes
#  - app res + every aar's res -> aapt (Debian aapt1) -> target/resources.ap_ + R.java for the
#    app package and every aar package (--extra-packages), compiled with javac
#  - target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=${1:?basedir}; TARGET=${2:?builddir}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
X=$TARGET/aar-x
rm -rf "$X" "$TARGET/generated-sources/r"
mkdir -p "$X/main" "$X/test" "$TARGET/classes" "$TARGET/test-classes/com/android/tools" "$TARGET/generated-sources/r"

pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

main_pkgs=(); test_pkgs=(); res_args=()
explode() { # $1=scope $2=aar $3=classes-dir
  local name; name=$(basename "$2" .aar)
  local d="$X/$1/$name"; mkdir -p "$d"
  unzip -q -o "$2" -d "$d" -x 'lint.jar' 'annotations.zip' 'public.txt' 'proguard.txt' 2>/dev/null || true
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$3" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 2>/dev/null || true
  done
  local p; p=$(pkg_of "$d/AndroidManifest.xml")
  if [ -n "$p" ]; then
    if [ "$1" = main ]; then main_pkgs+=("$p"); else test_pkgs+=("$p"); fi
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only syntax that Debian's aapt (v1) rejects: <id name="x"/> -> <item type="id" name="x"/>
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$d/res")
  fi
}

shopt -s nullglob
declare -A seen=()
for a in "$TARGET"/aar/main/*.aar; do seen[$(basename "$a")]=1; explode main "$a" "$TARGET/classes"; done
for a in "$TARGET"/aar/test/*.aar; do [ -n "${seen[$(basename "$a")]:-}" ] && continue; explode test "$a" "$TARGET/test-classes"; done

# Debian's framework-res.apk is API 29: drop references to newer framework attributes
# (androidx.core uses android:lStar, API 31) or aapt fails with "unable to find attribute".
FW_ATTRS=$X/framework-attrs.txt
aapt dump resources "$FRAMEWORK_RES" 2>/dev/null | sed -n -E 's/.*spec resource 0x[0-9a-f]+ android:attr\/([A-Za-z0-9_]+).*/\1/p' | sort -u > "$FW_ATTRS"
python3 - "$FW_ATTRS" "$X" <<'PY'
import os, re, sys
known = set(open(sys.argv[1]).read().split())
pat_attr = re.compile(r'\s*<attr name="android:(\w+)"\s*/>')
pat_item = re.compile(r'\s*<item name="android:(\w+)">[^<]*</item>')
pat_xmlattr = re.compile(r'\s+android:(\w+)="[^"]*"')
for root, _, files in os.walk(sys.argv[2]):
    if "/res/" not in root + "/": continue
    for f in files:
        if not f.endswith(".xml"): continue
        p = os.path.join(root, f); s = open(p, encoding="utf-8").read()
        drop = lambda m: "" if m.group(1) not in known else m.group(0)
        t = pat_xmlattr.sub(drop, pat_item.sub(drop, pat_attr.sub(drop, s)))
        # aapt1 rejects a format= on a framework attr inside <declare-styleable> ("already defined")
        t = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', t)
        t = re.sub(r'<attr name="(android:\w+)" format="[^"]*"', r'<attr name="\1"', t)
        if t != s:
            open(p, "w", encoding="utf-8").write(t); print("aar-prep: stripped API>29 framework attrs in", os.path.relpath(p, sys.argv[2]))
PY

# The first commit carries R.java files of library packages with the original APK's resource ids: they are
# compiled after (and so replace) the generated R of their package; a public.xml makes aapt keep those ids.
# Resources that no library here defines get a plain definition, given to aapt last.
FIXED=$X/fixed-ids
python3 - "$FIXED" $(find "$TARGET/build-src" -name R.java) <<'PY'
import re, sys, os
pub = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']; defs = list(pub)
for f in sys.argv[2:]:
    cur = None
    for m in re.finditer(r'class (\w+)|static int (\w+) = (\d+);', open(f).read()):
        if m.group(1): cur = m.group(1); continue
        n = m.group(2)
        pub.append(f'  <public type="{cur}" name="{n}" id="0x{int(m.group(3)):08x}" />')
        defs.append({'string': f'  <string name="{n}">{n.replace("_", " ").capitalize()}</string>',
                     'bool': f'  <bool name="{n}">false</bool>'}.get(cur, f'  <item type="{cur}" name="{n}" />'))
for sub, lines in (('pub', pub), ('defs', defs)):
    os.makedirs(f'{sys.argv[1]}/{sub}/values', exist_ok=True)
    open(f'{sys.argv[1]}/{sub}/values/{sub}.xml', 'w').write("\n".join(lines + ['</resources>']) + "\n")
PY

app_pkg=$(pkg_of "$MANIFEST")
extra=$(printf '%s\n' "${main_pkgs[@]}" "${test_pkgs[@]}" | sort -u | grep -v -x "$app_pkg" | paste -sd: -)
app_res_args=(); [ -d "$APP_RES" ] && app_res_args=(-S "$APP_RES")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$FIXED/pub" "${app_res_args[@]}" "${res_args[@]}" -S "$FIXED/defs" \
  -I "$FRAMEWORK_RES" \
  -F "$TARGET/resources.ap_" -J "$TARGET/generated-sources/r" \
  ${extra:+--extra-packages "$extra"}

# compile R classes: app + main-aar packages -> classes, test-only packages -> test-classes
to_path() { echo "$TARGET/generated-sources/r/${1//.//}/R.java"; }
main_r=("$(to_path "$app_pkg")"); for p in $(printf '%s\n' "${main_pkgs[@]}" | sort -u); do main_r+=("$(to_path "$p")"); done
test_r=(); for p in $(printf '%s\n' "${test_pkgs[@]}" | sort -u); do printf '%s\n' "${main_pkgs[@]}" | grep -qx "$p" || test_r+=("$(to_path "$p")"); done
javac -nowarn --release 8 -d "$TARGET/classes" "${main_r[@]}" 2>&1 | grep -v 'warning: \[options\]' || true
[ ${#test_r[@]} -gt 0 ] && javac -nowarn --release 8 -d "$TARGET/test-classes" "${test_r[@]}" 2>&1 | grep -v 'warning: \[options\]' || true

cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$app_pkg
PROPS
echo "aar-prep: ${#main_pkgs[@]} main aars, ${#test_pkgs[@]} test aars, R for $((${#main_r[@]}+${#test_r[@]})) packages"
