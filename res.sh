# Run by exec-maven-plugin with the JDK's jar tool as $1: unpacks the AARs that
# maven-dependency-plugin copied to target/dependency, compiles the app's and
# their resources with aapt (v1) and writes Robolectric's test_config.properties.
set -e
jar=$1
t=$PWD/target
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res="-S src/main/res"
pkgs=
for f in $t/dependency/*.aar; do
    d=${f%.aar}
    mkdir -p $d
    (cd $d && $jar xf $f)
    (cd $t/classes && $jar xf $d/classes.jar)
    [ -d $d/res ] && res="$res -S $d/res"
    # libraries with a non-empty R.txt read their own R class: generate it too
    [ -s $d/R.txt ] && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
# aapt1 does not know aapt2's <id name="x"/> shorthand
sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|' $t/dependency/*/res/values*/*.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r -F $t/resources.apk --extra-packages ${pkgs#:}
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=com.quadenia.Activity
END
