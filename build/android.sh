#!/usr/bin/env bash
# Maven's generate-sources step: unpacks the AARs that copy-dependencies put in target/aar-files
# (their classes onto the class paths, their res/ for aapt), then links src/main/res with every
# library's res/ through Debian's aapt into R classes and the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  unzip -qo "$aar" -d "$dir"
  classes="$target/classes"
  case "$name" in monitor-*|espresso-idling-resource-*) classes="$target/test-classes" ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
done

# aapt v1 rejects a few forms that newer tools accept in the libraries' resources.
find "$target/aar" -path '*/res/*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
  -e 's#"@id/#"@+id/#g' {} +

# Consumers come before what they depend on: the first -S that defines a resource wins.
order="dkplayer-ui dkplayer-java player-exo exoplayer-core utilcodex glide material constraintlayout
  viewpager2 recyclerview transition coordinatorlayout cardview appcompat appcompat-resources
  fragment activity room-runtime room-ktx sqlite-framework sqlite lifecycle-viewmodel-savedstate
  lifecycle-livedata-ktx lifecycle-livedata-core-ktx lifecycle-livedata lifecycle-livedata-core
  lifecycle-runtime-ktx lifecycle-runtime lifecycle-viewmodel-ktx lifecycle-viewmodel savedstate
  core-runtime vectordrawable-animated vectordrawable drawerlayout dynamicanimation customview
  viewpager loader core annotation-experimental"
res_args=(-S src/main/res)
packages=com.evraria.module_video
for artifact in $order; do
  dir=$(ls -d "$target"/aar/"$artifact"-[0-9]* | head -1)
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done
# Every library whose code reads its own R gets one, with the app's ids.
for dir in "$target"/aar/*; do
  [ -s "$dir/R.txt" ] && packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
done

aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --extra-packages "$packages" -F "$target/resources.ap_"
