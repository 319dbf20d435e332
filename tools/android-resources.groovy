/*
 * Android AAR + resource step for a plain-Maven build. Run by gmavenplus-plugin in generate-sources
 * (its "execute" goal resolves test-scope dependencies first, so project.artifacts is complete).
 *
 *  1. Every resolved dependency of type "aar" (any scope, transitive ones included) is unpacked to
 *     target/aars/<groupId>-<artifactId>/ and its classes.jar replaces the .aar on Maven's
 *     compile/test classpath (kotlin-maven-plugin, maven-compiler-plugin and surefire all read it).
 *  2. aapt (v1, Debian package "aapt") compiles src/main/res plus every AAR's res/ against the API 29
 *     framework-res.apk (Debian package "android-framework-res") into
 *       - the app's R.java -> target/generated-sources/aapt (added as a compile source root),
 *       - a resources apk -> target/robolectric/resources.ap_, and
 *       - target/aapt/R.txt (all symbols with their final ids);
 *     then, like the Android Gradle plugin, an R.java for every AAR package that has an R.txt, with
 *     the symbols listed there and the app's final ids (AAR code reads them at run time).
 *  3. target/generated-test-resources/robolectric/com/android/tools/test_config.properties (added as a
 *     test resource dir) points Robolectric at the manifest, the resources apk and the package.
 */
import java.util.zip.ZipFile
import groovy.io.FileType
import org.apache.maven.model.Resource
import org.apache.maven.plugin.MojoExecutionException
import org.apache.maven.artifact.handler.DefaultArtifactHandler

// overridable with <properties> in the pom or -Dname=value on the command line
def prop = { String name, String dflt ->
    session.userProperties.getProperty(name) ?: project.properties.getProperty(name) ?: dflt
}
File basedir = project.basedir
File target = new File(project.build.directory)
String aapt = prop('android.aapt', 'aapt')
String frameworkRes = prop('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk')
File manifest = new File(basedir, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(basedir, prop('android.res', 'src/main/res'))
File appAssets = new File(basedir, prop('android.assets', 'src/main/assets'))
File aarsDir = new File(target, 'aars')
File genDir = new File(target, 'generated-sources/aapt')
File apk = new File(target, 'robolectric/resources.ap_')
File testResDir = new File(target, 'generated-test-resources/robolectric')

def manifestPackage = { File f ->
    def m = (f.getText('UTF-8') =~ /(?s)<manifest\b[^>]*?\bpackage\s*=\s*"([^"]+)"/)
    m.find() ? m.group(1) : null
}
def unzip = { File zipFile, File dir ->
    String root = dir.canonicalPath + File.separator
    new ZipFile(zipFile).withCloseable { zip ->
        zip.entries().each { e ->
            if (e.directory) return
            File out = new File(dir, e.name)
            if (!out.canonicalPath.startsWith(root)) throw new MojoExecutionException("Bad zip entry ${e.name} in ${zipFile}")
            out.parentFile.mkdirs()
            zip.getInputStream(e).withCloseable { ins -> out.withOutputStream { os -> os << ins } }
        }
    }
}

if (!new File(frameworkRes).file) {
    throw new MojoExecutionException("${frameworkRes} not found: apt-get install -y aapt android-framework-res")
}
String appPackage = manifestPackage(manifest)
if (!appPackage) throw new MojoExecutionException("No package=\"...\" attribute in ${manifest}")

List<File> aarResDirs = []              // Maven resolution order: a library comes before its dependencies
Map<String, Set<String>> libSymbols = new TreeMap<String, Set<String>>()  // AAR package -> "type name" keys from its R.txt
int aarCount = 0
project.artifacts.each { a ->
    if (a.type != 'aar') return
    aarCount++
    File aar = a.file
    File dir = new File(aarsDir, "${a.groupId}-${a.artifactId}")
    File stamp = new File(dir, '.unpacked-from')
    String id = "${aar.absolutePath}:${aar.length()}:${aar.lastModified()}"
    if (!stamp.file || stamp.text != id) {
        dir.deleteDir()
        dir.mkdirs()
        unzip(aar, dir)
        // aapt v1 does not understand aapt2's <id name="x"/> shorthand (used by lifecycle, savedstate, ...)
        File res = new File(dir, 'res')
        if (res.directory) res.eachFileRecurse(FileType.FILES) { f ->
            if (!f.name.endsWith('.xml') || !f.parentFile.name.startsWith('values')) return
            String t = f.getText('UTF-8')
            String u = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            // nor a format on a redeclared android: attr (constraintlayout)
            u = u.replaceAll(/(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")/, '$1$2')
            u = u.replaceAll(/(<attr\s+name="android:[^"]+")\s+format="[^"]*"/, '$1')
            if (u != t) f.setText(u, 'UTF-8')
        }
        // nor forward @id/ references in layouts (material)
        if (res.directory) res.eachFileRecurse(FileType.FILES) { f ->
            if (!f.name.endsWith('.xml') || !f.parentFile.name.startsWith('layout')) return
            String t = f.getText('UTF-8')
            String u = t.replace('"@id/', '"@+id/')
            if (u != t) f.setText(u, 'UTF-8')
        }
        stamp.text = id
    }
    File classes = new File(dir, 'classes.jar')
    if (classes.file) {
        // Maven's handler for the unknown type "aar" is not added to the classpath: switch it on and
        // point the artifact at the unpacked classes.jar (the same Artifact objects feed later mojos).
        if (!(a.artifactHandler instanceof DefaultArtifactHandler)) {
            throw new MojoExecutionException("Unexpected artifact handler ${a.artifactHandler.class} for ${a}")
        }
        a.artifactHandler.addedToClasspath = true
        a.file = classes
    }
    File libs = new File(dir, 'libs')
    if (libs.directory && libs.list().any { it.endsWith('.jar') }) {
        log.warn("${a}: jars in libs/ are not put on the classpath: ${libs.list()}")
    }
    File res = new File(dir, 'res')
    if (res.directory && res.list().length > 0) aarResDirs << res
    File rTxt = new File(dir, 'R.txt')
    File aarManifest = new File(dir, 'AndroidManifest.xml')
    if (rTxt.file && rTxt.length() > 0 && aarManifest.file) {
        String p = manifestPackage(aarManifest)
        if (p && p != appPackage) {
            Set<String> keys = libSymbols.computeIfAbsent(p) { new LinkedHashSet<String>() }
            rTxt.eachLine('UTF-8') { line ->
                def m = line =~ /^int(?:\[\])? (\w+) (\w+) /
                if (m.find()) keys << "${m.group(1)} ${m.group(2)}".toString()
            }
        }
    }
}

File symbolsDir = new File(target, 'aapt')
genDir.deleteDir()
genDir.mkdirs()
symbolsDir.mkdirs()
apk.parentFile.mkdirs()
List<String> cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay',
                    '-M', manifest.path, '-I', frameworkRes, '-J', genDir.path, '-F', apk.path,
                    '--output-text-symbols', symbolsDir.path]
if (appRes.directory) cmd += ['-S', appRes.path]      // first -S wins: app res override library res
aarResDirs.each { cmd += ['-S', it.path] }
if (appAssets.directory) cmd += ['-A', appAssets.path]
String extraPackages = prop('android.extraPackages', '')   // more packages that get the app's R (same ids)
if (extraPackages) cmd += ['--extra-packages', extraPackages]
log.info("aapt: ${aarCount} AARs, ${aarResDirs.size()} AAR res dirs, R classes for ${libSymbols.size()} AAR packages")
log.debug(cmd.join(' '))
Process proc
try {
    proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
} catch (IOException e) {
    throw new MojoExecutionException("Cannot run ${aapt} (${e.message}): apt-get install -y aapt android-framework-res", e)
}
String aaptOut = proc.inputStream.getText('UTF-8')
int rc = proc.waitFor()
if (aaptOut.trim()) (rc == 0 ? log.&info : log.&error)(aaptOut.trim())
if (rc != 0) throw new MojoExecutionException("aapt failed with exit code ${rc}")

// "type name" -> [java type, value] for every resource in the final table (int or int[] styleable)
Map<String, List<String>> ids = [:]
new File(symbolsDir, 'R.txt').eachLine('UTF-8') { line ->
    def m = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.+)$/
    if (m.matches()) ids["${m.group(2)} ${m.group(3)}".toString()] = [m.group(1), m.group(4)]
}
int missing = 0
libSymbols.each { String pkg, Set<String> keys ->
    Map<String, List<String>> byType = new TreeMap<String, List<String>>()
    keys.each { String key ->
        List<String> v = ids[key]
        if (v == null) { missing++; return }     // resource of a dependency version we do not use
        String[] tn = key.split(' ')
        byType.computeIfAbsent(tn[0]) { [] } << "        public static final ${v[0]} ${tn[1]} = ${v[1]};".toString()
    }
    StringBuilder java = new StringBuilder("/* Generated by tools/android-resources.groovy from the AAR's R.txt and the app's final ids. */\n")
    java << "package ${pkg};\n\npublic final class R {\n    private R() {}\n"
    byType.each { type, fields ->
        java << "\n    public static final class ${type} {\n        private ${type}() {}\n"
        fields.each { java << it << '\n' }
        java << "    }\n"
    }
    java << "}\n"
    File out = new File(genDir, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.setText(java.toString(), 'UTF-8')
}
if (missing) log.info("${missing} symbols listed in AAR R.txt files are not in the final resource table (skipped)")
project.addCompileSourceRoot(genDir.path)

File cfg = new File(testResDir, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.setText("""# generated by tools/android-resources.groovy; read by Robolectric (RobolectricTestRunner / DefaultManifestFactory)
android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${appPackage}
""", 'UTF-8')
project.addTestResource(new Resource(directory: testResDir.path))
