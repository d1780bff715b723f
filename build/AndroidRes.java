/*
 * Turns AAR libraries, app resources and newer framework resource ids into inputs that aapt v1
 * accepts, then runs aapt package once. main drives everything in a fixed order: extraction must
 * come before the rewrite and the id scan, and both must come before packaging. The framework
 * supplement does not depend on the libraries and is cached across runs. The static arg map and
 * target path are filled first in main and read by the helpers, so no helper works before main has
 * parsed its arguments. Helpers report failure through fail, which exits the JVM with status 1, or
 * by letting an exception escape main.
 */
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by exec-maven-plugin at generate-sources (JDK only: `java build/AndroidRes.java key=value ...`).
 * Does what the Android Gradle plugin would do before javac/kotlinc, with Debian's aapt v1:
 *  1. unzips every AAR (target/aar/{main,test}) into target/aar-exploded/NAME and its classes.jar + libs/*.jar
 *     (classes, Kotlin module metadata, resources) into target/classes (main) or target/test-classes (test);
 *  2. rewrites aapt2-only syntax in the exploded res (macros, <id>, android-attr format, fraction dimens);
 *  3. collects every @+id of all res dirs into one values file (forward @id references);
 *  4. builds target/android-supplement.apk: the API 30-35 framework resources missing from framework-res.apk
 *     (API 29), with their real ids read from android-all's android.R classes;
 *  5. merges the assets and runs aapt package -> R.java (app + every library package) and resources.ap_.
 * Keys: target aarMain aarTest classes testClasses manifest res assets package framework androidAll gen apk [aapt].
 * Nothing outside target/ is written.
 */
public class AndroidRes {
    /**
     * Filled once in main; a repeated key keeps its last value.
     */
    static final Map<String, String> arg = new HashMap<>();
    /**
     * Set before any helper runs; buildSupplement resolves its dump file and work directory
     * against it.
     */
    static Path target;

    public static void main(String[] args) throws Exception {
        // Each argument splits at its first '=', so "gen=a=b" maps gen to "a=b"; an argument with
        // no '=' makes substring(0, -1) throw StringIndexOutOfBoundsException before anything is
        // written.
        for (String s : args) arg.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
        target = Paths.get(need("target"));
        Path exploded = target.resolve("aar-exploded");
        // Cleared on every run so that a library dropped from the AAR directories leaves no
        // exploded resources behind; the classes directories are not cleared, and extracted files
        // overwrite same-named ones there.
        deleteTree(exploded);

        // 1. explode the AARs, extract their classes
        List<Path> libs = new ArrayList<>();
        // Only main AARs are kept in libs, so test AARs add classes to the test output but never
        // take part in the resource rewrite, id scan, asset merge or R generation.
        for (Path aar : aars(need("aarMain"))) libs.add(explode(aar, exploded, Paths.get(need("classes"))));
        for (Path aar : aars(need("aarTest"))) explode(aar, exploded, Paths.get(need("testClasses")));

        // 2. make the library resources readable for aapt v1
        List<Path> libRes = new ArrayList<>();
        // AARs without a res directory are skipped; the app's own res directory is never passed to
        // rewriteRes and stays untouched.
        for (Path lib : libs) if (Files.isDirectory(lib.resolve("res"))) libRes.add(lib.resolve("res"));
        rewriteRes(libRes);

        // 3. every @+id/x as <item type="id"/>, so @id/x may come before its @+id/x
        Path appRes = Paths.get(need("res"));
        List<Path> allRes = new ArrayList<>();
        // The app res directory is optional; without it only library resources reach aapt and the
        // id scan.
        if (Files.isDirectory(appRes)) allRes.add(appRes);
        allRes.addAll(libRes);
        Path idsRes = target.resolve("generated-ids/res");
        // Runs after rewriteRes, so the id scan sees the library files as they will be packaged.
        writeIds(allRes, idsRes);

        // 4. the framework: API-29 framework-res.apk + supplement for newer resources
        String aapt = arg.getOrDefault("aapt", "aapt");
        Path framework = Paths.get(need("framework"));
        Path supplement = target.resolve("android-supplement.apk");
        // An existing supplement is reused as is, so after the framework or androidAll input
        // changes, the old file stays in effect until target/android-supplement.apk is deleted.
        if (!Files.exists(supplement)) buildSupplement(aapt, framework, Paths.get(need("androidAll")), supplement);

        // 5. assets + aapt package
        Path assets = target.resolve("merged-assets");
        // Rebuilt from scratch each run; since mergeInto keeps the first copy of a path, the app's
        // assets win over every library's, and among libraries the one earlier in sorted file-name
        // order wins.
        deleteTree(assets);
        Files.createDirectories(assets);
        mergeInto(Paths.get(need("assets")), assets);
        for (Path lib : libs) mergeInto(lib.resolve("assets"), assets);

        Set<String> extra = new TreeSet<>();  // sorted list of library packages that have resources
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt"), man = lib.resolve("AndroidManifest.xml");
            // A library counts only when its R.txt is non-empty and it has a manifest; its package
            // is the first package="..." match anywhere in the raw manifest text.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0 && Files.exists(man)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(man));
                if (m.find()) extra.add(m.group(1));
            }
        }
        // The app's own package is dropped because aapt already generates its R class from the
        // manifest.
        extra.remove(arg.get("package"));

        Path gen = Paths.get(need("gen")), apk = Paths.get(need("apk"));
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m writes R.java into package directories under -J, and -f overwrites existing output.
        // --auto-add-overlay lets later -S directories add resources absent from earlier ones
        // instead of failing. Both framework inputs are given with -I, so they are referenced, not
        // packaged.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", need("manifest"), "-I", framework.toString(), "-I", supplement.toString()));
        for (Path r : allRes) cmd.addAll(List.of("-S", r.toString()));  // left-most wins: app first, libraries overlay
        cmd.addAll(List.of("-S", idsRes.toString(), "-A", assets.toString(), "-J", gen.toString(), "-F", apk.toString()));
        // The TreeSet keeps the colon-separated list in the same order between runs.
        if (!extra.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", extra)));
        // Written with backslash continuations so the exact command can be pasted into a shell to
        // reproduce a failure.
        Files.writeString(target.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
        System.out.println("[AndroidRes] " + libs.size() + " AARs, " + libRes.size() + " with res, "
                + extra.size() + " library R packages; aapt package (see target/aapt-command.txt)");
        // framework-res + supplement form one "android" package group: lookups that miss one of them warn
        int rc = run(cmd, l -> !HARMLESS.matcher(l).find());
        // Filtered lines are only hidden from the log; the exit code alone decides success.
        if (rc != 0) fail("aapt package failed (exit " + rc + "), command in " + target.resolve("aapt-command.txt"));
    }

    /**
     * Each alternative is matched with find, anywhere in a line; a matching line is dropped only
     * from the output echoed by main's packaging step.
     */
    static final Pattern HARMLESS = Pattern.compile("ResTable_typeSpec entry count inconsistent|Package not found for "
            + "resource #01|is beyond type entryCount|Entry identifier 0x[0-9a-f]+ is larger than entry count");

    // ---------------------------------------------------------------- AARs

    static List<Path> aars(String dir) throws IOException {
        Path d = Paths.get(dir);
        // A missing directory yields an empty list, so a build without test AARs still works.
        if (!Files.isDirectory(d)) return List.of();
        try (Stream<Path> s = Files.list(d)) {
            // Sorted by path so that library order, and with it overlay and asset precedence, is
            // the same on every run.
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /** Unzips the AAR to exploded/NAME; classes.jar and libs/*.jar go into classesDir. */
    static Path explode(Path aar, Path exploded, Path classesDir) throws IOException {
        // A main and a test AAR with the same file name share one exploded directory; the test one
        // unzips second and overwrites same-named files.
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = exploded.resolve(name);
        unzip(aar, dir, e -> true);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        // Entries that describe a single jar (its manifest, signature files, module descriptor and
        // versioned copies) are kept out of the shared classes directory.
        for (Path jar : jars)
            unzip(jar, classesDir, e -> !e.equals("META-INF/MANIFEST.MF") && !e.endsWith("module-info.class")
                    && !e.startsWith("META-INF/versions/") && !e.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)"));
        return dir;
    }

    interface Filter { boolean accept(String entry); }

    /**
     * Streams the archive entry by entry; directory entries are skipped because each file's parent
     * directories are created as needed.
     */
    static void unzip(Path zip, Path to, Filter f) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !f.accept(e.getName())) continue;
                // An entry such as "../x" normalizes to a path outside the destination and aborts
                // the whole extraction with an IOException; files already written stay.
                Path out = to.resolve(e.getName()).normalize();
                if (!out.startsWith(to)) throw new IOException("bad zip entry " + e.getName() + " in " + zip);
                Files.createDirectories(out.getParent());
                // REPLACE_EXISTING makes reruns and overlapping jars overwrite instead of failing
                // on existing files.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---------------------------------------------------------------- aapt2 -> aapt v1 rewrites

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Group 1 is the macro name, made of word characters and dots, and is looked up as is in the
     * map built from MACRO.
     */
    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
    /**
     * Matches both <id name="x"/> and <id name="x"></id>; group 1 keeps every attribute so they
     * carry over onto the item tag.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\b([^>]*?)\\s*(/>|>\\s*</id>)");
    /**
     * Matches only the opening tag of an attr whose name is in the android namespace; FORMAT is
     * then applied inside that tag alone.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^\"]*\"[^>]*>");
    /**
     * Removes the attribute together with its leading whitespace, so no double space is left in
     * the tag.
     */
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
    /**
     * Group 2 is a number ending in % or %p, for example "-12.5%p", copied unchanged into the
     * fraction item.
     */
    static final Pattern FRACTION_DIMEN =
            Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-+]?[0-9.]+%p?)\\s*</dimen>");

    /**
     * Works in two passes. The first collects macro definitions from all libraries into one map,
     * so a macro defined in one AAR resolves when referenced from another. The second rewrites
     * each file, and only changed files are written back.
     */
    static void rewriteRes(List<Path> resDirs) throws IOException {
        List<Path> xmls = new ArrayList<>();
        for (Path res : resDirs)
            try (Stream<Path> s = Files.walk(res)) {
                s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
            }
        // <macro name="x">v</macro> (material >= 1.9): aapt v1 has none -> inline every @macro/x
        Map<String, String> macros = new HashMap<>();
        for (Path x : xmls) {
            // Definitions are read only from directories whose name starts with values, qualified
            // ones such as values-night included.
            if (!x.getParent().getFileName().toString().startsWith("values")) continue;
            String s = read(x);
            if (!s.contains("<macro")) continue;
            // A name defined twice keeps the last definition read; values are trimmed of
            // surrounding whitespace.
            for (Matcher m = MACRO.matcher(s); m.find(); ) macros.put(m.group(1), m.group(2).trim());
        }
        int changed = 0;
        for (Path x : xmls) {
            String s = read(x), t = s;
            // Definitions are removed from every file after collection, so aapt v1 never sees a
            // macro tag.
            if (t.contains("<macro")) t = MACRO.matcher(t).replaceAll("");
            if (t.contains("@macro/")) t = replace(t, MACRO_REF, m -> macro(macros, m.group(1), 0));
            // The three rewrites below apply only to files under values directories; layouts and
            // other resources get macro inlining alone.
            if (x.getParent().getFileName().toString().startsWith("values")) {
                // <id name="x"/> -> <item type="id" name="x"/>
                if (t.contains("<id")) t = replace(t, ID_TAG, m -> "<item type=\"id\"" + m.group(1) + "/>");
                // <attr name="android:x" format="..."/> in declare-styleable: no format on android attrs
                if (t.contains("\"android:")) t = replace(t, ANDROID_ATTR, m -> FORMAT.matcher(m.group()).replaceAll(""));
                // <dimen name="x">30%</dimen> -> fraction-format item
                if (t.contains("%</dimen>") || t.contains("% </dimen>"))
                    t = replace(t, FRACTION_DIMEN, m -> "<item name=\"" + m.group(1)
                            + "\" type=\"dimen\" format=\"fraction\">" + m.group(2) + "</item>");
            }
            // Writing only on change leaves untouched files with their timestamps and limits the
            // reported count to real rewrites.
            if (!t.equals(s)) {
                Files.writeString(x, t);
                changed++;
            }
        }
        System.out.println("[AndroidRes] " + macros.size() + " macros inlined, " + changed + " res files rewritten");
    }

    static String macro(Map<String, String> macros, String name, int depth) {
        String v = macros.get(name);
        if (v == null || depth > 20) throw new IllegalStateException("unresolvable @macro/" + name);
        return v.contains("@macro/") ? replace(v, MACRO_REF, m -> macro(macros, m.group(1), depth + 1)) : v;
    }

    interface Fn { String apply(Matcher m); }

    /**
     * Works like replaceAll with a function, but each result goes through quoteReplacement so $
     * and backslashes in it stay literal; text between matches is copied unchanged.
     */
    static String replace(String s, Pattern p, Fn fn) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fn.apply(m)));
        return m.appendTail(sb).toString();
    }

    static void writeIds(List<Path> resDirs, Path idsRes) throws IOException {
        // The possessive quantifier stops backtracking. For @+id/android:x the name is taken
        // whole, the lookahead sees ':' and the match fails, where a plain + would back off to
        // "androi" and add a bogus id.
        Pattern plusId = Pattern.compile("@\\+id/([\\w.]++)(?!:)");  // not @+id/android:x
        // The TreeSet drops ids declared in several files and sorts the rest, so identical input
        // gives an identical file.
        Set<String> ids = new TreeSet<>();
        for (Path res : resDirs)
            try (Stream<Path> s = Files.walk(res)) {
                for (Path x : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator)
                    for (Matcher m = plusId.matcher(read(x)); m.find(); ) ids.add(m.group(1));
            }
        // Regenerated on every run, so ids no longer declared anywhere disappear.
        deleteTree(idsRes);
        Files.createDirectories(idsRes.resolve("values"));
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        // Only names are written; aapt assigns the values when it compiles this directory together
        // with the others.
        Files.writeString(idsRes.resolve("values/all_ids.xml"), sb.append("</resources>\n"));
    }

    // ---------------------------------------------------------------- android supplement (API 30-35)

    static final Map<String, String> DUMMY = Map.of(
            "color", "<color name=\"%s\">#00000000</color>",
            "dimen", "<dimen name=\"%s\">0dp</dimen>",
            "string", "<string name=\"%s\">%<s</string>",
            "id", "<item type=\"id\" name=\"%s\"/>",
            "drawable", "<drawable name=\"%s\">#00000000</drawable>",
            "integer", "<integer name=\"%s\">0</integer>",
            "bool", "<bool name=\"%s\">false</bool>",
            "attr", "<attr name=\"%s\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>");

    /**
     * Finds public android.R fields in androidAll that framework-res.apk lacks, declares them with
     * placeholder values in a values file and pins their real ids in public.xml, then packages
     * both with aapt. Only types with a DUMMY template are considered.
     */
    static void buildSupplement(String aapt, Path framework, Path androidAll, Path out) throws Exception {
        // names and type bytes aapt already knows from framework-res.apk
        Set<String> known = new HashSet<>();
        Map<String, Integer> typeByte = new HashMap<>();
        // Group 1 is the id, group 2 the type and group 3 the name; for id 0x01040000 the type
        // byte is (0x01040000 >> 16) & 0xff = 0x04.
        Pattern spec = Pattern.compile("spec resource 0x([0-9a-f]{8}) android:(\\w+)/([^:]+):");
        Path dump = target.resolve("framework-res.dump.txt");
        // The dump is written to a file, read line by line and then deleted.
        if (run(List.of(aapt, "dump", "resources", framework.toString()), dump) != 0) fail("aapt dump of " + framework);
        try (BufferedReader r = Files.newBufferedReader(dump)) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = spec.matcher(l);
                if (!m.find()) continue;
                known.add(m.group(2) + "/" + m.group(3));
                // The last line seen for a type sets its byte; the filter below compares candidate
                // ids against it.
                typeByte.put(m.group(2), (Integer.parseUnsignedInt(m.group(1), 16) >> 16) & 0xff);
            }
        }
        Files.delete(dump);
        StringBuilder values = new StringBuilder(), pub = new StringBuilder();
        int n = 0;
        // A null parent keeps android.R from being resolved through the classpath that runs this
        // program, so the fields come from the androidAll jar alone.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            // Sorted so that types, and the generated files, come in the same order every run.
            for (String type : new TreeSet<>(DUMMY.keySet())) {
                for (java.lang.reflect.Field f : cl.loadClass("android.R$" + type).getFields()) {
                    // Non-int fields and names that framework-res already defines are skipped.
                    if (f.getType() != int.class || known.contains(type + "/" + f.getName())) continue;
                    int id = f.getInt(null);
                    // staged/flagged resources live in other type bytes: aapt rejects mixed type codes
                    if (id >>> 24 != 1 || !typeByte.containsKey(type) || ((id >> 16) & 0xff) != typeByte.get(type)) continue;
                    values.append("  ").append(String.format(DUMMY.get(type), f.getName())).append('\n');
                    // public.xml pins each name to the id android.R declares, zero-padded to eight
                    // hex digits, so references compiled against the supplement get that exact
                    // value.
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, f.getName(), id));
                    n++;
                }
            }
        }
        Path dir = target.resolve("android-supplement");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        // Naming the package android lets aapt treat the supplement and framework-res as parts of
        // one package.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android="
                + "\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        String head = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n";
        Files.writeString(dir.resolve("res/values/values.xml"), head + values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), head + pub + "</resources>\n");
        System.out.println("[AndroidRes] android supplement: " + n + " API 30+ resources");
        // -x gives the package the framework id 0x01 instead of an application id; every output
        // line is echoed.
        int rc = run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", out.toString()), l -> true);
        if (rc != 0) fail("aapt failed building " + out);
    }

    // ---------------------------------------------------------------- utilities

    static void mergeInto(Path from, Path to) throws IOException {  // first copy of a path wins
        // A missing source directory is ignored, so callers need not check whether a library has
        // assets.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            // Only regular files are copied; empty directories never appear in the merged output.
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path o = to.resolve(from.relativize(p).toString());
                // Skipping existing paths is what makes earlier calls win over later ones.
                if (Files.exists(o)) continue;
                Files.createDirectories(o.getParent());
                Files.copy(p, o);
            }
        }
    }

    interface LineFilter { boolean show(String line); }

    /** Runs cmd, echoing the lines of its output that pass the filter; returns the exit code. */
    static int run(List<String> cmd, LineFilter show) throws Exception {
        // stderr is merged into stdout so that one reader drains both; reading to the end of the
        // stream before waitFor keeps the child from blocking on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; ) if (show.show(l)) System.out.println("[aapt] " + l);
        }
        return p.waitFor();
    }

    static int run(List<String> cmd, Path stdout) throws Exception {
        // stdout goes to the file and stderr to this process's console, so error text never ends
        // up in the parsed dump.
        return new ProcessBuilder(cmd).redirectOutput(stdout.toFile()).redirectError(ProcessBuilder.Redirect.INHERIT)
                .start().waitFor();
    }

    static String read(Path p) throws IOException {
        // Always decodes as UTF-8, whatever the platform default charset is.
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    static void deleteTree(Path p) throws IOException {
        // A missing path is not an error.
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts every child before its parent, so each directory is already empty
            // when it is deleted.
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }

    static String need(String key) {
        String v = arg.get(key);
        // fail exits the JVM, so the return is reached only with a non-empty value.
        if (v == null || v.isEmpty()) fail("missing argument " + key + "=...");
        return v;
    }

    static void fail(String msg) {
        // System.exit does not return, so code after a fail call never runs.
        System.err.println("[AndroidRes] ERROR: " + msg);
        System.exit(1);
    }
}
