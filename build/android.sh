#!/usr/bin/env bash
# Builds the Android app on the JVM, called by Maven (pom.xml) with the dependency class path:
#   build/android.sh main CLASSPATH     resources (aapt -> R, resource package), Dagger and
#                                       ButterKnife, then the app with stubs/ into target/classes
#   build/android.sh test CLASSPATH     the tests into target/test-classes, and Robolectric's config
# The AARs that Maven copied to target/aars are unpacked here; their classes go to target/aar-classes.
set -euo pipefail
cd "$(dirname "$0")/.."
step=$1 cp=$2
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
JAVAC=(javac -encoding UTF-8 -nowarn -Xmaxerrs 100000 -g
  -J--add-opens=jdk.compiler/com.sun.tools.javac.code=ALL-UNNAMED
  -J--add-opens=jdk.compiler/com.sun.tools.javac.tree=ALL-UNNAMED
  -J--add-opens=jdk.compiler/com.sun.tools.javac.util=ALL-UNNAMED
  -J--add-opens=jdk.compiler/com.sun.tools.javac.comp=ALL-UNNAMED
  -J--add-opens=jdk.compiler/com.sun.tools.javac.processing=ALL-UNNAMED
  -J--add-opens=jdk.compiler/com.sun.tools.javac.main=ALL-UNNAMED)

# Maven's class path, less the AARs (unpacked below) and its own output folders.
jars=$(tr ':' '\n' <<<"$cp" | grep '\.jar$' | paste -sd: -)

unpack_aars() {
  [ -f $T/aar/.done ] && return
  rm -rf $T/aar $T/aar-classes; mkdir -p $T/aar $T/aar-classes
  for a in $T/aars/*.aar; do
    n=$(basename "$a" .aar); mkdir -p $T/aar/$n
    unzip -q -o "$a" -d $T/aar/$n
    for j in $T/aar/$n/classes.jar $T/aar/$n/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d $T/aar-classes; fi
    done
  done
  rm -rf $T/aar-classes/META-INF
  # Debian's aapt reads ids as <item type="id">, not as the newer <id> tag
  find $T/aar -path '*/res/values*/*.xml' -exec sed -i 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/g' {} +
  touch $T/aar/.done
}

resources() {
  rm -rf $T/gen-r; mkdir -p $T/gen-r
  local args=() pkgs=()
  for r in $T/aar/*/res; do [ -d "$r" ] && args+=(-S "$r") && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$r")/AndroidManifest.xml" | head -1)"); done
  [ -d src/main/assets ] && args+=(-A src/main/assets)  # the app's assets go into the resource package Robolectric reads
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    -I $FRAMEWORK -J $T/gen-r -F $T/resources.ap_ --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
}

# Sources of the build: the app and stubs/, less what build/left-out.txt still leaves out.
sources() {
  local roots=(); for d in src/main/java stubs/java stubs/server/java; do [ -d $d ] && roots+=($d); done
  find "${roots[@]}" -name '*.java' | sort > $T/all-sources.txt
  grep -v '^\s*\(#\|$\)' build/left-out.txt | sed 's/\s*#.*//' > $T/left-out.txt || true
  if [ -s $T/left-out.txt ]; then grep -v -f $T/left-out.txt $T/all-sources.txt; else cat $T/all-sources.txt; fi
}

main() {
  unpack_aars
  resources
  local classpath="$jars:$T/aar-classes"
  sources > $T/sources.txt
  # Pass 1: Dagger and ButterKnife write what the first commit does not hold. The checked-in module
  # factories and view bindings are left out of this pass (the processors would write them again).
  rm -rf $T/gen-apt $T/apt-classes; mkdir -p $T/gen-apt $T/apt-classes
  grep -v -e 'Module_Provide.*Factory\.java$' -e '_ViewBinding\.java$' $T/sources.txt > $T/apt-sources.txt
  "${JAVAC[@]}" -proc:only -processorpath "$classpath" -cp "$classpath" -s $T/gen-apt -d $T/apt-classes \
    -sourcepath "" $(find $T/gen-r -name '*.java') @$T/apt-sources.txt
  # One copy of each class: what stands in the sources wins.
  (cd $T/gen-apt && find . -name '*.java') | while read -r f; do
    for d in src/main/java stubs/java; do if [ -f "$d/$f" ]; then rm "$T/gen-apt/$f"; break; fi; done
  done
  # Pass 2: the whole app.
  mkdir -p $T/classes
  "${JAVAC[@]}" -proc:none -cp "$classpath" -d $T/classes \
    $(find $T/gen-r $T/gen-apt -name '*.java') @$T/sources.txt
}

test_() {
  rm -rf $T/test-classes; mkdir -p $T/test-classes/com/android/tools
  local srcs=""; [ -d src/test/java ] && srcs=$(find src/test/java -name '*.java')
  [ -z "$srcs" ] || "${JAVAC[@]}" -proc:none -cp "$T/classes:$jars:$T/aar-classes" -d $T/test-classes $srcs
  [ ! -d src/test/resources ] || cp -r src/test/resources/. $T/test-classes/
  cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.cytadex.yx
PROPS
}

case $step in
  main) main ;;
  test) test_ ;;
esac
