// The build's one script step (run by gmavenplus at generate-sources):
// 1. every AAR on the class path: its classes.jar takes the AAR's place on the compile and test
//    class path, and its res/ (without the API 30+ lines that the API 29 framework lacks) goes to aapt;
// 2. the compiled sources: src/main/java and stubs/ less the files on left-out.txt, mirrored into
//    target/src-main, which becomes the only source root (besides the generated R classes);
// 3. aapt makes R (the app's and every library's) and the resource package that Robolectric reads
//    through com/android/tools/test_config.properties.
// 4. the framework's fonts before the stub package fonts on the test class path (see below).
import java.nio.file.*
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def target = new File(project.build.directory)
def aarDir = new File(target, 'aar')
aarDir.mkdirs()

// ---- 1. AARs
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.extension = 'jar'
jarHandler.language = 'java'
def resDirs = []
def packages = new TreeSet()
project.artifacts.findAll { it.type == 'aar' }.sort { it.id }.each { a ->
    def dir = new File(aarDir, "${a.groupId}/${a.artifactId}-${a.version}")
    def jar = new File(dir, 'classes.jar')
    if (!new File(dir, '.done').exists()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.directory) return
                def n = e.name
                if (n == 'classes.jar' || n == 'AndroidManifest.xml' || n == 'R.txt' || n.startsWith('res/') || n.startsWith('libs/')) {
                    def out = new File(dir, n)
                    out.parentFile.mkdirs()
                    out.bytes = zip.getInputStream(e).bytes
                }
            }
        }
        if (!jar.exists()) { jar.parentFile.mkdirs(); new java.util.jar.JarOutputStream(new FileOutputStream(jar)).close() }
        def res = new File(dir, 'res')
        if (res.exists()) {
            res.eachFileRecurse { f ->
                if (f.file && f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                    def text = f.getText('UTF-8')
                    def clean = text.readLines().findAll { !it.contains('android:lStar') }.join('\n')
                    // aapt (v1) knows <id name="x"/> only as <item type="id" name="x"/>
                    clean = clean.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item name="$1" type="id"/>')
                    if (clean != text) f.setText(clean, 'UTF-8')
                }
            }
            // qualifiers newer than the API 29 framework that aapt reads
            res.eachDir { d -> if (d.name =~ /-v(3[0-9])$/) d.deleteDir() }
        }
        new File(dir, '.done').text = 'ok'
    }
    a.file = jar
    a.artifactHandler = jarHandler
    def res = new File(dir, 'res')
    if (res.exists() && res.list().length > 0) {
        resDirs << res
        def m = new File(dir, 'AndroidManifest.xml').getText('UTF-8') =~ /package="([^"]+)"/
        if (m.find()) packages << m.group(1)
    }
    if (new File(dir, 'libs').exists()) log.warn("${a.id} has jars in libs/ that are not on the class path")
}

// ---- 2. sources
def leftOut = [] as Set
def leftOutDirs = []
def leftOutFile = new File(base, 'left-out.txt')
if (leftOutFile.exists()) {
    leftOutFile.eachLine { line ->
        def l = line.trim()
        if (!l || l.startsWith('#')) return
        if (l.endsWith('/')) leftOutDirs << l else leftOut << l
    }
}
def mirror = new File(target, 'src-main')
def kept = [] as Set
[new File(base, 'src/main/java'), new File(base, 'stubs')].each { root ->
    if (!root.exists()) return
    def rootPath = root.toPath()
    root.eachFileRecurse { f ->
        if (!f.file || !(f.name.endsWith('.kt') || f.name.endsWith('.java'))) return
        def repoRel = base.toPath().relativize(f.toPath()).toString()
        if (leftOut.contains(repoRel) || leftOutDirs.any { repoRel.startsWith(it) }) return
        def rel = rootPath.relativize(f.toPath()).toString()
        if (!kept.add(rel)) throw new IllegalStateException("two sources at one path: " + rel)
        def out = new File(mirror, rel)
        if (!out.exists() || out.lastModified() != f.lastModified() || out.length() != f.length()) {
            out.parentFile.mkdirs()
            Files.copy(f.toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES)
        }
    }
}
if (mirror.exists()) {
    def mirrorPath = mirror.toPath()
    mirror.eachFileRecurse { f -> if (f.file && !kept.contains(mirrorPath.relativize(f.toPath()).toString())) f.delete() }
}

// ---- 3. aapt
def rDir = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def assets = new File(base, 'src/main/assets')
def newest = manifest.lastModified()
([appRes, assets] + resDirs).each { d -> if (d.exists()) d.eachFileRecurse { if (it.lastModified() > newest) newest = it.lastModified() } }
if (!apk.exists() || apk.lastModified() < newest || !rDir.exists()) {
    rDir.deleteDir(); rDir.mkdirs()
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', rDir.path, '-F', apk.path,
               '-M', manifest.path, '-I', '/usr/share/android-framework-res/framework-res.apk']
    if (appRes.exists()) cmd += ['-S', appRes.path]
    resDirs.each { cmd += ['-S', it.path] }
    if (assets.exists()) cmd += ['-A', assets.path]
    if (packages) cmd += ['--extra-packages', packages.join(':')]
    def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) {
        apk.delete()
        throw new IllegalStateException("aapt failed:\n" + out)
    }
}
project.compileSourceRoots.clear()
project.addCompileSourceRoot(mirror.path)
project.addCompileSourceRoot(rDir.path)

def merged = new File(target, 'merged-assets')
merged.mkdirs()
if (assets.exists()) {
    assets.eachFileRecurse { f ->
        if (f.file) { def o = new File(merged, assets.toPath().relativize(f.toPath()).toString()); o.parentFile.mkdirs(); o.bytes = f.bytes }
    }
}
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest.path}
android_merged_assets=${merged.path}
android_resource_apk=${apk.path}
android_custom_package=org.syretec.galvebex
"""
// 4. Robolectric's native graphics (the run host) takes the first fonts/ folder on the test class
//    path as the system fonts; the stub package fonts (target/classes/fonts) would stand first, so the
//    framework's fonts from nativeruntime-dist-compat are put before it, in target/test-classes/fonts.
def fontsDir = new File(target, 'test-classes/fonts')
def fontJar = project.artifacts.find { it.artifactId == 'nativeruntime-dist-compat' }
if (fontJar && !new File(fontsDir, '.done').exists()) {
    new ZipFile(fontJar.file).withCloseable { zip ->
        Collections.list(zip.entries()).findAll { !it.directory && it.name.startsWith('fonts/') }.each { e ->
            def out = new File(target, 'test-classes/' + e.name)
            out.parentFile.mkdirs()
            out.bytes = zip.getInputStream(e).bytes
        }
    }
    fontsDir.mkdirs()
    new File(fontsDir, '.done').text = 'ok'
}
log.info("prepare: ${resDirs.size()} AAR res dirs, ${kept.size()} sources compiled, ${leftOut.size()} left out")
