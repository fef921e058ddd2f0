#!/bin/sh
# Packages the manifest and src/main/res with aapt into target/app.ap_, each resource under the id
# that the R classes hold, and unpacks the classes of androidx.test:monitor for Robolectric.
# $1: the android-all jar (the framework's resources); $2: the androidx.test:monitor AAR.
set -e
rm -rf target/res target/monitor && mkdir -p target/monitor && cp -r src/main/res target/res
awk 'BEGIN { print "<resources>" } END { print "</resources>" }
/static final class/ { type = $5 }
/ = [0-9]+;/ { name = $4; if (type == "style") gsub("_", ".", name)
    printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", type, name, $6 }' \
    src/main/java/id/obvavel/mandiri/R.java src/main/java/coil3/core/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/app.ap_
cd target/monitor && jar xf "$2" classes.jar
