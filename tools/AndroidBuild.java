/*
 * Prepares Android classes and resources for a plain JVM build in a fixed order, because each step
 * reads what the one before it wrote. AARs are unpacked first. Macros are then gathered from every
 * library before any res is rewritten, and the rewritten res goes to aapt. Only after aapt has
 * written target/aapt/R.txt can the library R classes take their ids from it; the native stubs
 * come last. The paths base, target, gen and libRes and the MACROS map are static state that main
 * fills and all later steps read.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's Android step, run by exec-maven-plugin in generate-sources:
 * unpacks the AARs that Maven copied to target/aars (classes into target/classes, test-scope ones into
 * target/test-classes), rewrites a copy of each library's res so that Debian's aapt 1 reads it, runs aapt
 * over src/main/res and the libraries' res (R of app.core, the resource APK Robolectric reads), writes the
 * libraries' R classes with the final ids, and builds the JNI stand-ins of stubs/native with gcc.
 *
 * Usage: java tools/AndroidBuild.java BASEDIR TARGETDIR FRAMEWORK_RES_APK
 */
public class AndroidBuild {
    /**
     * Set once at the top of main; every helper resolves its paths against these, so none may run
     * before main has set them.
     */
    static Path base, target, gen, libRes;
    /**
     * Shared by all libraries. A macro name defined twice keeps the last definition read, and the
     * LinkedHashMap keeps the order in which names were first seen.
     */
    static final Map<String, String> MACROS = new LinkedHashMap<>();
    /**
     * Matches only macros whose body has no '<'; group 1 is the name and group 2 the raw text,
     * which is trimmed when stored.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        String framework = args[2];
        gen = target.resolve("generated-sources/android");
        libRes = target.resolve("aar-res");
        Path aars = target.resolve("aars");
        // Compile and runtime AARs both supply classes and res, with compile ones first; test AARs
        // supply classes only.
        List<Path> compileAars = new ArrayList<>(list(aars.resolve("compile")));
        compileAars.addAll(list(aars.resolve("runtime")));
        List<Path> testAars = list(aars.resolve("test"));
        Map<String, Path> packages = new TreeMap<>();
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : compileAars) {
            Path out = unpack(aar, target.resolve("classes"), true);
            // Keyed by AAR file name, and only for libraries shipping R.txt, since libraryR needs
            // that file; the TreeMap keeps a stable order.
            if (Files.exists(out.resolve("R.txt"))) packages.put(aar.getFileName().toString(), out);
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
        }
        for (Path aar : testAars) unpack(aar, target.resolve("test-classes"), false);
        // Macros (material) are substituted by their text everywhere.
        for (Path dir : resDirs) collectMacros(dir);
        // Runs only after every macro has been collected, so a library can use a macro that
        // another library defines.
        for (Path dir : resDirs) fixRes(dir);
        // Declares the renamed lStar attr once. fixRes strips the format from android: attrs and
        // renames android:lStar to android_lStar, which leaves declarations that still need a
        // definition somewhere.
        Path attrFile = libRes.resolve("_fixes/res/values/attrs.xml");
        Files.createDirectories(attrFile.getParent());
        Files.writeString(attrFile, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
                + "    <attr name=\"android_lStar\" format=\"float\"/>\n</resources>\n");
        resDirs.add(attrFile.getParent().getParent());
        // aapt must come before libraryR, which reads the symbols file aapt writes.
        aapt(framework, resDirs);
        libraryR(packages);
        nativeStubs();
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing scope folder gives an empty list. Sorting makes the unpack order, and so which
        // of two equal class files wins, the same on every run.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /** Extracts an AAR's jars into classesOut; with res, also its res/, R.txt and package into target/aar-res. */
    static Path unpack(Path aar, Path classesOut, boolean res) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path out = libRes.resolve(name);
        Path stamp = out.resolve(".stamp");
        // The stamp is the AAR's byte size. Work is skipped only when the size matches and the
        // classes folder already exists; otherwise the library's copy is rebuilt from scratch.
        String mark = Files.size(aar) + "";
        if (Files.exists(stamp) && Files.readString(stamp).equals(mark) && Files.isDirectory(classesOut)) return out;
        // Clears the old res copy so files dropped from a newer AAR don't linger; classes already
        // extracted into classesOut are not removed.
        deleteTree(out);
        Files.createDirectories(out);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and any jar under libs/ all go into the same classes folder, and a
                // class of the same name from a later jar overwrites the earlier one.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { extractJar(in, classesOut); }
                } else if (res && (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                    Path dst = out.resolve(n);
                    Files.createDirectories(dst.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, dst, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        Files.writeString(stamp, mark);
        return out;
    }

    static void extractJar(InputStream jar, Path outDir) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // module-info and multi-release copies under META-INF/versions are skipped, so only
            // base-version classes land. Non-class jar resources are dropped too.
            if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")) continue;
            if (!n.endsWith(".class")) continue;
            Path dst = outDir.resolve(n);
            Files.createDirectories(dst.getParent());
            // Copies only the current entry, because ZipInputStream reports end of stream at each
            // entry's boundary.
            Files.copy(zin, dst, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts children before their parent, so each folder is empty by the
            // time it is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    static void collectMacros(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            // Only XML directly in folders whose name starts with "values", such as values or
            // values-v21, can define macros.
            for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) MACROS.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /**
     * Finds an API qualifier at the end of a folder name or before another '-'. "values-v31" gives
     * 31, "drawable-v21" gives 21, and "values-night" gives no match.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(-|$)");

    /** Rewrites a library's res in place (a copy under target/aar-res) for aapt 1. */
    static void fixRes(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
        for (Path dir : dirs) {
            Matcher v = VERSION.matcher(dir.getFileName().toString());
            // Folders for API 30 or newer are deleted outright, so their resources fall back to
            // the lower-version or unqualified folders.
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) { deleteTree(dir); continue; }
            boolean values = dir.getFileName().toString().startsWith("values");
            List<Path> files;
            try (Stream<Path> s = Files.list(dir)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
            for (Path f : files) {
                String t = Files.readString(f, StandardCharsets.UTF_8), o = t;
                // Substitutes a macro only as element text ("@macro/x<") or as a whole attribute
                // value. For a macro m whose text is @dimen/d, "<item>@macro/m</item>" becomes
                // "<item>@dimen/d</item>".
                if (t.contains("@macro/")) {
                    for (Map.Entry<String, String> m : MACROS.entrySet()) t = t.replace("@macro/" + m.getKey() + "<", m.getValue() + "<").replace("\"@macro/" + m.getKey() + "\"", "\"" + m.getValue() + "\"");
                }
                if (values) {
                    // Macro definitions are removed once their uses have been substituted.
                    t = MACRO.matcher(t).replaceAll("");
                    // Both "<id name="a"/>" and "<id name="a"></id>" become "<item type="id"
                    // name="a"/>"; an id element with any other attribute is left as it is.
                    t = t.replaceAll("<id(\\s+name=\"[^\"]*\")\\s*/>", "<item type=\"id\"$1/>");
                    t = t.replaceAll("<id(\\s+name=\"[^\"]*\")\\s*>\\s*</id>", "<item type=\"id\"$1/>");
                    // A percentage dimen becomes a fraction item: "<dimen name="w">50%</dimen>"
                    // becomes "<item name="w" type="dimen" format="fraction">50%</item>".
                    t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                    // Removes the format from attrs in the android: namespace, whether format
                    // comes after the name or before it.
                    t = t.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                    t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                    // The attr is renamed where it is declared, while style items that set
                    // android:lStar are removed outright.
                    t = t.replace("<attr name=\"android:lStar\"", "<attr name=\"android_lStar\"");
                    t = t.replaceAll("<item name=\"android:lStar\">[^<]*</item>", "");
                } else {
                    // "@+id/" makes aapt create an id that is referenced but not declared
                    // anywhere.
                    t = t.replace("\"@id/", "\"@+id/");
                    t = t.replaceAll("android:lStar=\"[^\"]*\"", "");
                }
                // Files are written only when changed, so untouched files keep their timestamps.
                if (!t.equals(o)) Files.writeString(f, t, StandardCharsets.UTF_8);
            }
        }
    }

    static void aapt(String framework, List<Path> libResDirs) throws Exception {
        Path symbols = target.resolve("aapt");
        Files.createDirectories(symbols);
        Files.createDirectories(gen);
        // -m makes package folders under gen, and --custom-package puts the one generated R into
        // app.core. The symbols go to target/aapt/R.txt, and the resource APK goes to
        // resources.ap_.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbols.toString(), "--custom-package", "app.core"));
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        // App res goes first, then each library res folder in the order given, with the lStar fix
        // last.
        for (Path d : libResDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        run(cmd);
    }

    /** Writes R for each library package: the entries of its own R.txt, with the ids aapt gave them. */
    static void libraryR(Map<String, Path> aars) throws IOException {
        Map<String, String> finalIds = new HashMap<>();
        // Keyed by type and name. The line "int drawable icon 0x7f020001" is stored under
        // "drawable icon". The 4-way split keeps an int[] value with spaces, such as "{ 0x1, 0x2
        // }", whole in the last part.
        for (String line : Files.readAllLines(target.resolve("aapt/R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) finalIds.put(p[1] + " " + p[2], line);
        }
        Map<String, TreeMap<String, TreeSet<String>>> byPackage = new TreeMap<>();
        for (Path out : aars.values()) {
            String manifest = Files.readString(out.resolve("AndroidManifest.xml"));
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            // app.core is skipped because aapt already wrote its R; a manifest with no package
            // attribute is skipped as well.
            if (!m.find() || m.group(1).equals("app.core")) continue;
            TreeMap<String, TreeSet<String>> types = byPackage.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(out.resolve("R.txt"))) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String fin = finalIds.get(p[1] + " " + p[2]);
                // Only names in the library's own R.txt are kept, but each one takes aapt's line,
                // so its id equals the one in app.core.R. Libraries that share a package merge
                // into one R, and the TreeSet drops identical lines.
                if (fin != null) types.computeIfAbsent(p[1], k -> new TreeSet<>()).add(fin);
            }
        }
        for (Map.Entry<String, TreeMap<String, TreeSet<String>>> e : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeSet<String>> t : e.getValue().entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n");
                for (String line : t.getValue()) {
                    String[] p = line.split(" ", 4);
                    // An R.txt line "int[] styleable S { 0x1, 0x2 }" becomes "public static final
                    // int[] S = { 0x1, 0x2 };".
                    if (p[0].equals("int[]")) sb.append("        public static final int[] ").append(p[2]).append(" = ").append(p[3]).append(";\n");
                    else sb.append("        public static final int ").append(p[2]).append(" = ").append(p[3]).append(";\n");
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            Path f = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString());
        }
    }

    /** Builds each stubs/native/NAME.c into target/native/libNAME.so with the machine's gcc. */
    static void nativeStubs() throws Exception {
        Path src = base.resolve("stubs/native");
        // With no stubs/native folder, nothing is built.
        if (!Files.isDirectory(src)) return;
        Path out = target.resolve("native");
        Files.createDirectories(out);
        String javaHome = System.getProperty("java.home");
        try (Stream<Path> s = Files.list(src)) {
            for (Path c : s.filter(p -> p.toString().endsWith(".c")).collect(Collectors.toList())) {
                String name = c.getFileName().toString().replaceAll("\\.c$", "");
                // JNI headers come from the running JDK. For example, stubs/native/foo.c becomes
                // target/native/libfoo.so.
                run(List.of("gcc", "-shared", "-fPIC", "-O2", "-I" + javaHome + "/include", "-I" + javaHome + "/include/linux",
                        "-o", out.resolve("lib" + name + ".so").toString(), c.toString()));
            }
        }
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops the build. The message names only the first two words of the
        // command, e.g. "failed: aapt package", while the tool's own output already went to the
        // build log through inheritIO.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }
}
