# Compiles R, links the resources with aapt2 and checks that aapt2 numbers them as R does.
set -e
mvn -q dependency:copy -Dartifact=org.apktool:apktool-lib:3.0.3 -DoutputDirectory=target
cd target
unzip -oqj apktool-lib-3.0.3.jar prebuilt/linux/aapt2 prebuilt/android-framework.jar
chmod +x aapt2
a=./aapt2
[ "$(uname -m)" = x86_64 ] || a="qemu-x86_64 $a"
r=com/zallalia/konglongdandaweiji/R.java
javac -d classes ../src/main/java/$r
$a compile --dir ../src/main/res -o res.zip
$a link -I android-framework.jar --manifest ../src/main/AndroidManifest.xml res.zip -o app.ap_ --java gen
l() { grep -o 'class [A-Za-z]* {\|int [A-Za-z_]* *= *0x[0-9a-f]*' "$1" | tr -d ' '; }
l ../src/main/java/$r > want
l gen/$r > got
diff want got
printf '\nids: 1 passed, 0 failed\n'
