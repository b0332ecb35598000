/*
 * Prepares the Android libraries and resources for a Maven build without Gradle. main walks the
 * AARs of the main scope and then the test scope, and unpacks each one once. It then gathers the
 * res directories and library packages of the main AARs, adds a generated ids file, and runs aapt
 * once over all of them. Last, it writes the Robolectric config that points at the manifest and
 * the resources apk aapt wrote. The unpack helpers (list, jars, unzip, fixRes) share one rule:
 * directories are read in sorted order, so each run sees files in the same order.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by maven-antrun before compiling: what Gradle's Android plugin would do for this project.
 * Jetifies the old support-library AARs, unpacks every AAR (classes into the class output, or test-aar-classes
 * for the test-only ones, res for aapt),
 * rewrites the three aapt2-only forms aapt 1 rejects, runs Debian's aapt once to make every R class and the
 * resources apk, and writes Robolectric's test_config.properties.
 * Arguments: the project's root and its build directory.
 */
public class AndroidPrep {

    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * File names of the AARs that are run through jetify before unpacking; any other AAR is
     * unpacked as it is.
     */
    static final Set<String> OLD_SUPPORT = Set.of("floatingactionbutton-1.10.1.aar", "library-1.2.0.aar", "core-1.9.8.aar");
    static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");

    public static void main(String[] args) throws Exception {
        Path root = Path.of(args[0]), target = Path.of(args[1]), aars = target.resolve("aars");
        Path unpacked = aars.resolve("unpacked");
        List<Path> resDirs = new ArrayList<>();
        // A TreeSet drops duplicate packages and keeps them sorted, so the joined --extra-packages
        // value is the same on every run.
        Set<String> packages = new TreeSet<>();
        for (String scope : new String[]{"main", "test"}) {
            Path classes = target.resolve(scope.equals("main") ? "classes" : "test-aar-classes");
            for (Path aar : list(aars.resolve(scope))) {
                String name = aar.getFileName().toString();
                // An AAR found in both scopes is handled only once, through main, so its classes
                // go to the main class output.
                if (scope.equals("test") && Files.exists(aars.resolve("main").resolve(name))) continue;
                Path dir = unpacked.resolve(name.replace(".aar", ""));
                // The .done marker is created only after every step below succeeds, so a run that
                // fails halfway unpacks that AAR again from the start next time.
                if (!Files.exists(dir.resolve(".done"))) {
                    if (OLD_SUPPORT.contains(name)) aar = jetify(aar, aars.resolve("jetified").resolve(name));
                    unzip(aar, dir);
                    for (Path jar : jars(dir)) unzip(jar, classes);
                    fixRes(dir.resolve("res"));
                    Files.createFile(dir.resolve(".done"));
                }
                // Test AARs give only classes: their resources and packages are kept out of the
                // aapt call.
                if (scope.equals("test")) continue;
                if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
                Path rTxt = dir.resolve("R.txt");
                // Only an AAR with a non-empty R.txt adds its manifest package, and aapt then
                // writes an R class for that package too.
                if (Files.exists(rTxt) && Files.size(rTxt) > 0) packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
            }
        }
        Path appRes = root.resolve("src/main/res");
        Path ids = declareIds(aars.resolve("ids"), appRes, resDirs);

        Path rOut = target.resolve("generated-sources/r");
        Files.createDirectories(rOut);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", root.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", rOut.toString(), "-F", target.resolve("resources.ap_").toString(), "-S", appRes.toString()));
        // aapt gives the first -S directory the highest priority, so the app's own res wins over
        // every library, and the libraries follow in sorted name order.
        for (Path res : resDirs) Collections.addAll(cmd, "-S", res.toString());
        // The generated ids directory comes last, so its plain id items give way to any other
        // declaration of the same id. Packages {a.b, c.d} are passed as "a.b:c.d".
        Collections.addAll(cmd, "-S", ids.toString(), "--extra-packages", String.join(":", packages));
        // inheritIO sends aapt's output to the build log, and a non-zero exit fails the build
        // through the exception below.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.norlezo.entregas\n");
    }

    static Path jetify(Path aar, Path out) throws IOException {
        Files.createDirectories(out.getParent());
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        // The jetified copy is written to out, and the caller unpacks that copy in place of the
        // original.
        processor.transform2(Set.of(new FileMapping(aar.toFile(), out.toFile())), true, false);
        return out;
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing scope or libs directory gives an empty list instead of an error.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorting fixes the order in which AARs and jars are unpacked, and so which copy wins
            // when two files share a name.
            return s.sorted().toList();
        }
    }

    static List<Path> jars(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        // classes.jar is unpacked first and the libs jars after it, so a libs entry with the same
        // name overwrites it.
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        for (Path p : list(dir.resolve("libs"))) if (p.toString().endsWith(".jar")) jars.add(p);
        return jars;
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Directory entries are skipped because createDirectories below makes every
                // parent. module-info.class and the jar signature files are never copied.
                if (e.isDirectory() || n.endsWith("module-info.class") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
                Path p = to.resolve(n).normalize();
                Files.createDirectories(p.getParent());
                // REPLACE_EXISTING lets the same class output take the entries of many jars, and
                // lets a failed run be repeated.
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites what aapt 1 rejects in resources compiled for aapt2. */
    static void fixRes(Path res) throws IOException {
        for (Path values : list(res)) {
            if (!values.getFileName().toString().startsWith("values")) continue;
            for (Path xml : list(values)) {
                String s = Files.readString(xml, StandardCharsets.UTF_8);
                // Both the self-closing and the empty element form become one line, e.g. <id
                // name="x"/> becomes <item type="id" name="x"/>.
                String t = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                Matcher m = Pattern.compile("<declare-styleable[\\s\\S]*?</declare-styleable>").matcher(t);
                StringBuffer sb = new StringBuffer();
                while (m.find()) {
                    // Only attr tags inside a declare-styleable block that name an android:
                    // attribute lose their format, e.g. <attr name="android:text"
                    // format="string"/> becomes <attr name="android:text"/>.
                    Matcher a = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(m.group());
                    StringBuffer block = new StringBuffer();
                    while (a.find()) a.appendReplacement(block, Matcher.quoteReplacement(a.group().replaceAll("\\s*format=\"[^\"]*\"", "")));
                    a.appendTail(block);
                    // quoteReplacement keeps any "$" or "\" in the XML from being read as a group
                    // reference.
                    m.appendReplacement(sb, Matcher.quoteReplacement(block.toString()));
                }
                m.appendTail(sb);
                t = sb.toString();
                // A file is written only when a rewrite changed it.
                if (!t.equals(s)) Files.writeString(xml, t, StandardCharsets.UTF_8);
            }
        }
    }

    /** One values file declaring every id referenced anywhere, so a reference before its declaration resolves. */
    static Path declareIds(Path out, Path appRes, List<Path> resDirs) throws IOException {
        Set<String> names = new TreeSet<>();
        List<Path> all = new ArrayList<>(resDirs);
        all.add(appRes);
        for (Path res : all) {
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                    Matcher m = ID_REF.matcher(Files.readString(f, StandardCharsets.UTF_8));
                    while (m.find()) names.add(m.group(1));
                }
            }
        }
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Each id is written once, in sorted order; with no references at all the file holds an
        // empty resources element.
        for (String n : names) sb.append("    <item type=\"id\" name=\"").append(n).append("\"/>\n");
        Path values = out.resolve("values");
        Files.createDirectories(values);
        Files.writeString(values.resolve("ids.xml"), sb.append("</resources>\n").toString());
        return out;
    }

    static String manifestPackage(Path manifest) throws IOException {
        // The first package="..." in the manifest text is taken as the library's package.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest, StandardCharsets.UTF_8));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }
}
