#!/bin/bash
# Run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in target/aar, puts
# their classes on the class path (target/classes), makes R with Debian's aapt from the app's and
# the AARs' res, and writes the config that tells Robolectric where the resources are.
set -e
cd target
rm -rf aar-x r maven-status
mkdir -p aar-x r classes test-classes/com/android/tools
res=(-S ../src/main/res)
packages=(com.doris.media.picker)
for aar in aar/*.aar; do
  dir=aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d classes -x 'META-INF/*'
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 can't read these three forms in the libraries' res
    find "$dir"/res -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"/\1/g' \
      -e 's/(<attr[^>]*) format="[^"]*"([^>]*name="android:)/\1\2/g' {} +
    find "$dir"/res -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res+=(-S "$dir/res")
  fi
  packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A ../src/main/assets -J r -F resources.ap_
# Each library package (and com.doris.media.picker) gets an R whose nested classes extend the app's,
# so that library code reading its own R finds the app's merged values.
app=com.drljxar.xjqzkhjz.dqdqfd
sed -i 's/public static final class/public static class/' r/${app//.//}/R.java
kinds=$(sed -n 's/.*public static class \([a-z]*\) {.*/\1/p' r/${app//.//}/R.java)
for package in $(printf '%s\n' "${packages[@]}" | sort -u | grep -vx $app); do
  mkdir -p r/${package//.//}
  { echo "package $package;"; echo "public final class R {"
    for kind in $kinds; do echo "  public static class $kind extends $app.R.$kind {}"; done
    echo "}"; } > r/${package//.//}/R.java
done
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_resource_apk=$PWD/resources.ap_
android_custom_package=$app
PROPS
