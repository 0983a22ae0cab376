// Build step for an Android app built by Maven alone (no Android Gradle plugin, no SDK):
//  - unpacks the AARs Maven resolved and puts their classes on the compile / test class path;
//  - stages the app's and the AARs' res/ folders for Debian's aapt 1 (Android 10), rewriting what aapt 1
//    does not read (navigation folders, <macro>, inline aapt:attr drawables, <id>, fraction dimens, ...);
//  - runs aapt to link them into target/resources.ap_ and the app's R.java;
//  - writes an R class for each library package, extending the app's R classes, and Robolectric's
//    test_config.properties.
// Usage: java tools/AarSupport.java key=value ... (see pom.xml)
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AarSupport {
    static Map<String, String> a = new HashMap<>();
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String AAPT_NS = "http://schemas.android.com/aapt";

    public static void main(String[] args) throws Exception {
        // Each argument is split at its first '=', so a value may itself contain '='. An argument
        // with no '=' makes indexOf return -1 and substring throw. A key given twice keeps its
        // last value.
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        Path work = Paths.get(a.get("work"));
        Files.createDirectories(work);
        List<Path> aars = readList(a.get("aarList"));
        // Test AARs that are also main AARs are removed here, so an AAR listed in both is unpacked
        // once and its classes go only to the main classes folder.
        List<Path> testAars = new ArrayList<>(readList(a.get("testAarList")));
        testAars.removeAll(aars);

        List<Path> unpacked = new ArrayList<>();
        // Main and test AARs unpack into the same work/aars folder. Only the main ones are passed
        // on to resource linking.
        for (Path aar : aars) unpacked.add(unpack(aar, work.resolve("aars")));
        List<Path> testUnpacked = new ArrayList<>();
        for (Path aar : testAars) testUnpacked.add(unpack(aar, work.resolve("aars")));
        copyClasses(unpacked, Paths.get(a.get("classes")));
        copyClasses(testUnpacked, Paths.get(a.get("testClasses")));

        String aapt = a.getOrDefault("aapt", "aapt");
        String frameworkRes = a.getOrDefault("frameworkRes", "/usr/share/android-framework-res/framework-res.apk");
        // aapt counts as present when it is executable at the given path or on PATH. If aapt or
        // framework-res.apk is missing, the setup script runs only when autoInstall is "true";
        // otherwise the build stops here.
        if (!Files.exists(Paths.get(frameworkRes)) || !onPath(aapt)) {
            if ("true".equals(a.get("autoInstall"))) run(List.of("bash", a.get("setup")), null);
            else throw new IllegalStateException("aapt or " + frameworkRes + " missing: run tools/setup.sh (or -Daapt.autoInstall=true)");
        }

        Path manifest = Paths.get(a.get("manifest"));
        Path appRes = Paths.get(a.get("res"));
        Path apk = Paths.get(a.get("apk"));
        Path gen = Paths.get(a.get("gen"));
        // The hash covers the AAR path list, the manifest, the res and assets trees and this
        // tool's own source. A change to any of them forces a new link.
        String fp = fingerprint(aars, manifest, appRes, Paths.get(a.get("assets")));
        Path fpFile = work.resolve("fingerprint.txt");
        // The package option wins when it is given. getOrDefault still evaluates manifestPackage
        // first, so the manifest must exist and be readable either way.
        String pkg = a.getOrDefault("package", manifestPackage(manifest));
        Path rJava = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        // Linking is skipped only when the stored hash matches and both resources.ap_ and R.java
        // still exist. The hash is written only after a successful link, so a failed link runs
        // again on the next build.
        if (Files.exists(fpFile) && Files.readString(fpFile).equals(fp) && Files.exists(apk) && Files.exists(rJava)) {
            System.out.println("AarSupport: resources unchanged");
        } else {
            linkResources(work, unpacked, manifest, appRes, apk, gen, pkg, aapt, frameworkRes);
            Files.writeString(fpFile, fp);
        }
        // The test config is rewritten on every run, including when linking was skipped.
        writeTestConfig(manifest, apk, pkg);
    }

    // ---------------------------------------------------------------- AARs

    static List<Path> readList(String file) throws IOException {
        // A null option, a missing file or a blank file all give an empty list. Otherwise the
        // content is split on the platform path separator, e.g. "a.aar:b.aar" on Unix gives two
        // paths.
        if (file == null || !Files.exists(Paths.get(file))) return List.of();
        String s = Files.readString(Paths.get(file)).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static Path unpack(Path aar, Path root) throws IOException {
        // The folder is named after the file without its .aar suffix, e.g. core-1.0.aar unpacks to
        // aars/core-1.0.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = root.resolve(name);
        // The marker is written only after every entry is extracted, so an interrupted unpack is
        // redone next time. Once the marker exists, the AAR is never unpacked again.
        Path done = dir.resolve(".unpacked");
        if (Files.exists(done)) return dir;
        Files.createDirectories(dir);
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalised path leaves the target folder, such as "../x", are
                // skipped.
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Files.writeString(done, aar.toString());
        return dir;
    }

    static void copyClasses(List<Path> dirs, Path classes) throws IOException {
        Files.createDirectories(classes);
        for (Path dir : dirs) {
            // There is one marker per AAR folder inside the classes folder, so an AAR's jars are
            // copied once per classes folder. Removing that folder makes them copy again.
            Path marker = classes.resolve(".aar-" + dir.getFileName());
            if (Files.exists(marker)) continue;
            List<Path> jars = new ArrayList<>();
            // classes.jar comes first, then every .jar in libs/ in listing order. A later jar
            // overwrites same-named entries of an earlier one.
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            for (Path jar : jars) {
                try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
                    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                        if (e.isDirectory() || e.getName().startsWith("META-INF/") && e.getName().endsWith(".SF")) continue;
                        Path out = classes.resolve(e.getName()).normalize();
                        if (!out.startsWith(classes)) continue;
                        Files.createDirectories(out.getParent());
                        Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            Files.writeString(marker, "");
        }
    }

    // ---------------------------------------------------------------- resources

    static void linkResources(Path work, List<Path> aars, Path manifest, Path appRes, Path apk, Path gen, String pkg,
                              String aapt, String frameworkRes) throws Exception {
        Path stage = work.resolve("res");
        // The stage is wiped on every link, so no folder from an earlier AAR set survives.
        deleteTree(stage);
        Files.createDirectories(stage);
        List<Path> resDirs = new ArrayList<>();
        Set<String> navigationNames = new TreeSet<>();
        Map<String, String> libPackages = new TreeMap<>();
        // n gives each staged folder a three-digit prefix. The app comes first as 000-app, then
        // each AAR with resources in list order, e.g. 001-core-1.0. The -S arguments passed to
        // aapt follow this same order.
        int n = 0;
        if (Files.isDirectory(appRes)) resDirs.add(stageRes(appRes, stage.resolve(String.format("%03d-app", n++)), navigationNames));
        for (Path aar : aars) {
            Path m = aar.resolve("AndroidManifest.xml");
            if (Files.exists(m)) {
                String p = manifestPackage(m);
                // Every AAR package other than the app's own is recorded, whether or not the AAR
                // has resources. The TreeMap keeps one entry per package, sorted.
                if (p != null && !p.equals(pkg)) libPackages.put(p, aar.getFileName().toString());
            }
            // An AAR whose res tree holds no regular file is not staged. It still gets a library R
            // class, because its package was recorded above.
            if (Files.isDirectory(aar.resolve("res")) && hasFiles(aar.resolve("res")))
                resDirs.add(stageRes(aar.resolve("res"), stage.resolve(String.format("%03d-%s", n++, aar.getFileName())), navigationNames));
        }
        // Macros are inlined only after every folder is staged, because a macro defined in one
        // folder may be used in another.
        inlineMacros(resDirs);
        // The extension is built after macro inlining, so it scans the final staged text.
        Path ext = frameworkExtension(work, resDirs, aapt, frameworkRes);

        Path rawGen = work.resolve("gen");
        deleteTree(rawGen);
        Files.createDirectories(rawGen);
        Files.createDirectories(apk.getParent());
        // -m with -J writes R.java into package folders under work/gen. -I adds framework-res.apk,
        // and the extension apk when one exists, as packages to link against. -F writes the linked
        // resources.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", frameworkRes));
        if (ext != null) cmd.addAll(List.of("-I", ext.toString()));
        if (a.containsKey("minSdk")) cmd.addAll(List.of("--min-sdk-version", a.get("minSdk")));
        for (Path d : resDirs) cmd.addAll(List.of("-S", d.toString()));
        Path assets = Paths.get(a.get("assets"));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        cmd.addAll(List.of("-J", rawGen.toString(), "-F", apk.toString()));
        // The exact command line is recorded in the work folder before aapt runs.
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd));
        run(cmd, null);

        Path r = rawGen.resolve(pkg.replace('.', '/')).resolve("R.java");
        String src = Files.readString(r);
        // final is removed from R's nested classes so that the library R classes written below can
        // extend them.
        src = src.replace("public static final class ", "public static class ");
        List<String> classes = new ArrayList<>();
        // This collects the nested class names, e.g. attr, drawable, id and string, in file order.
        Matcher mm = Pattern.compile("public static class (\\w+) \\{").matcher(src);
        while (mm.find()) classes.add(mm.group(1));
        // navigation graphs were staged as xml resources (aapt 1 has no navigation type); NavInflater only calls getXml
        StringBuilder extra = new StringBuilder();
        if (!navigationNames.isEmpty()) {
            extra.append("    public static class navigation {\n");
            // Each staged navigation graph gets an alias to its xml id. For example,
            // navigation/nav_main.xml, staged as xml/nav_main.xml, yields navigation.nav_main =
            // xml.nav_main.
            for (String nav : navigationNames) extra.append("        public static final int ").append(nav).append("=xml.").append(nav).append(";\n");
            extra.append("    }\n");
            classes.add("navigation");
        }
        // The extra class is spliced in before the last closing brace, which closes R.
        int end = src.lastIndexOf('}');
        src = src.substring(0, end) + extra + "}\n";
        // gen is deleted first, so the app's R.java is the only file left in it.
        deleteTree(gen);
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src);

        Path genLibs = Paths.get(a.get("genLibs"));
        deleteTree(genLibs);
        for (String lib : libPackages.keySet()) {
            StringBuilder sb = new StringBuilder("package " + lib + ";\n\n/** Resources of this library, linked into the app's R. */\npublic final class R {\n");
            // For library com.lib and app com.app, this writes "public static final class string
            // extends com.app.R.string {}". So com.lib.R.string.x reaches the app's constant
            // through inheritance.
            for (String c : classes) sb.append("    public static final class ").append(c).append(" extends ").append(pkg).append(".R.").append(c).append(" {}\n");
            sb.append("}\n");
            Path f = genLibs.resolve(lib.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.toString());
        }
        System.out.println("AarSupport: linked " + resDirs.size() + " resource folders, R for " + pkg + " and " + libPackages.size() + " library packages");
    }

    static boolean hasFiles(Path dir) throws IOException {
        // Files.walk goes to any depth, so a res tree holding only empty folders counts as empty.
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    /**
     * The qualifier must be followed by the end of the name or by '-'. So "layout-v26" matches
     * with 26, and "drawable-v24-night" matches with 24.
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?=$|-)");

    static Path stageRes(Path src, Path dst, Set<String> navigationNames) throws Exception {
        Files.createDirectories(dst);
        // A one-element array acts as a mutable counter shared by every extractInline call for
        // this folder, so each inline drawable written into its drawable/ folder gets a distinct
        // number.
        int[] inline = {0};
        try (Stream<Path> dirs = Files.list(src)) {
            for (Path d : (Iterable<Path>) dirs.sorted()::iterator) {
                if (!Files.isDirectory(d)) continue;
                String name = d.getFileName().toString();
                Matcher v = VERSION_QUALIFIER.matcher(name);
                // Folders qualified v30 or higher are dropped entirely, e.g. values-v31 is skipped
                // while values-v21 is staged.
                if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                boolean nav = name.startsWith("navigation");
                // A navigation folder becomes an xml folder with the same qualifiers, e.g.
                // navigation-land becomes xml-land.
                String outName = nav ? "xml" + name.substring("navigation".length()) : name;
                Path od = dst.resolve(outName);
                Files.createDirectories(od);
                try (Stream<Path> files = Files.list(d)) {
                    for (Path f : (Iterable<Path>) files.sorted()::iterator) {
                        String fn = f.getFileName().toString();
                        // The name loses everything from its first dot, e.g. nav_graph.xml becomes
                        // nav_graph. These names feed the navigation alias class.
                        if (nav) navigationNames.add(fn.replaceAll("\\..*$", ""));
                        // The values flag comes from the source folder name. Files that are not
                        // XML are copied byte for byte.
                        if (fn.endsWith(".xml")) stageXml(f, od.resolve(fn), name.startsWith("values"), dst, inline);
                        else Files.copy(f, od.resolve(fn), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        return dst;
    }

    static void stageXml(Path in, Path out, boolean values, Path resRoot, int[] inline) throws Exception {
        String text = Files.readString(in, StandardCharsets.UTF_8);
        // References follow the navigation-to-xml folder rename, in every file.
        text = text.replace("@navigation/", "@xml/");
        // Outside values, an attribute value "@id/x" becomes "@+id/x". That way an id referenced
        // but declared nowhere is created instead of failing the link. Only text right after a
        // double quote is changed.
        if (!values) text = text.replaceAll("\"@id/", "\"@+id/");
        if (values) {
            // Both the self-closing and the empty-body forms of <id> become <item type="id">.
            text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            text = text.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // Only a dimen whose text ends in '%' is rewritten. For example, <dimen
            // name="w">50%</dimen> becomes <item type="dimen" name="w">50%</item>.
            text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
        }
        if (values && text.contains("declare-styleable")) text = fixStyleables(text);
        if (!values && text.contains("aapt:attr")) {
            // Inline aapt:attr drawables are extracted only from non-values files, and only when
            // the text mentions aapt:attr.
            text = extractInline(text, in, resRoot, inline);
        }
        Files.writeString(out, text, StandardCharsets.UTF_8);
    }

    // inside <declare-styleable>: android: attrs may not redefine a format, and an attr may appear once
    static String fixStyleables(String text) {
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group();
            // The two patterns handle format placed after or before an android: name. For example,
            // <attr name="android:textSize" format="dimension"/> becomes <attr
            // name="android:textSize"/>.
            block = block.replaceAll("(<attr[^>]*name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"", "$1");
            block = block.replaceAll("(<attr\\s+)format=\"[^\"]*\"(\\s+name=\"android:[^\"]+\")", "$1$2");
            Set<String> seen = new HashSet<>();
            // Duplicates are checked per styleable block. The first attr of each name is kept, and
            // later ones, self-closing or with a body, are replaced by an empty string.
            Matcher am = Pattern.compile("(?s)<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(block);
            StringBuilder bb = new StringBuilder();
            while (am.find()) am.appendReplacement(bb, Matcher.quoteReplacement(seen.add(am.group(1)) ? am.group() : ""));
            am.appendTail(bb);
            // quoteReplacement keeps '$' and '\' in the block from being read as group references.
            m.appendReplacement(sb, Matcher.quoteReplacement(bb.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // <aapt:attr name="android:drawable"><vector .../></aapt:attr> -> a drawable file of its own
    static String extractInline(String text, Path in, Path resRoot, int[] inline) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        // Namespace awareness is needed for getElementsByTagNameNS to find aapt:attr by its
        // namespace URI.
        Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        NodeList attrs = doc.getElementsByTagNameNS(AAPT_NS, "attr");
        List<Element> list = new ArrayList<>();
        for (int i = 0; i < attrs.getLength(); i++) list.add((Element) attrs.item(i));
        // The node list comes in document order, outer before nested. Reversing it extracts a
        // nested aapt:attr first, so the outer one's deep copy no longer carries it.
        Collections.reverse(list); // innermost first
        for (Element attr : list) {
            Element child = null;
            for (Node c = attr.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) { child = (Element) c; break; }
            // An aapt:attr with no element child is left where it is.
            if (child == null) continue;
            // The counter keeps names apart within the folder. For example, the third inline in
            // foo.xml becomes __inline2_foo.
            String name = "__inline" + (inline[0]++) + "_" + in.getFileName().toString().replace(".xml", "");
            Document nd = f.newDocumentBuilder().newDocument();
            Element root = (Element) nd.importNode(child, true);
            nd.appendChild(root);
            // The declarations are added because the extracted root may use android: or app:
            // prefixes that were declared only on the source document's root.
            root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID_NS);
            root.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:app", "http://schemas.android.com/apk/res-auto");
            Path dd = resRoot.resolve("drawable");
            Files.createDirectories(dd);
            Files.writeString(dd.resolve(name + ".xml"), serialize(nd));
            Element parent = (Element) attr.getParentNode();
            String attrName = attr.getAttribute("name");
            // An android: name is set in the Android namespace. Any other name is set as a plain
            // attribute with that literal name.
            if (attrName.startsWith("android:")) parent.setAttributeNS(ANDROID_NS, attrName, "@drawable/" + name);
            else parent.setAttribute(attrName, "@drawable/" + name);
            parent.removeChild(attr);
        }
        return serialize(doc);
    }

    static String serialize(Document d) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        StringWriter w = new StringWriter();
        t.transform(new DOMSource(d), new StreamResult(w));
        return w.toString();
    }

    // aapt 1 has no <macro>: replace each @macro/x by its value everywhere, then drop the definitions
    static void inlineMacros(List<Path> resDirs) throws IOException {
        Map<String, String> macros = new HashMap<>();
        // (?s) lets a macro body span lines, and the lazy .*? ends it at the first </macro>.
        Pattern def = Pattern.compile("(?s)<macro name=\"([^\"]+)\">(.*?)</macro>");
        List<Path> xmls = new ArrayList<>();
        for (Path d : resDirs) try (Stream<Path> s = Files.walk(d)) { s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add); }
        for (Path x : xmls) {
            String t = Files.readString(x);
            if (!t.contains("<macro")) continue;
            Matcher m = def.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            // Definitions are stripped from their files as they are read. Macros are global across
            // all folders, and a later definition of the same name replaces an earlier one.
            Files.writeString(x, def.matcher(t).replaceAll(""));
        }
        if (macros.isEmpty()) return;
        // Five passes resolve macros that refer to other macros. Chains up to five links deep end
        // fully expanded whatever the map's order. Deeper or cyclic references keep some @macro/
        // text.
        for (int i = 0; i < 5; i++) for (Map.Entry<String, String> e : macros.entrySet()) e.setValue(resolveMacros(e.getValue(), macros));
        for (Path x : xmls) {
            String t = Files.readString(x);
            // Only files that still contain @macro/ are rewritten.
            if (t.contains("@macro/")) Files.writeString(x, resolveMacros(t, macros));
        }
    }

    static String resolveMacros(String s, Map<String, String> macros) {
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(sb);
        return sb.toString();
    }

    // android: attributes newer than framework-res.apk (API 29), with their real ids from android-all
    static Path frameworkExtension(Path work, List<Path> resDirs, String aapt, String frameworkRes) throws Exception {
        // Every android:name in the staged XML is collected, attribute names and references alike.
        // Extra names are harmless because they are filtered against android.R.attr below.
        Set<String> used = new TreeSet<>();
        Pattern p = Pattern.compile("android:([A-Za-z][A-Za-z0-9_]*)");
        for (Path d : resDirs) try (Stream<Path> s = Files.walk(d)) {
            for (Path x : (Iterable<Path>) s.filter(q -> q.toString().endsWith(".xml"))::iterator) {
                Matcher m = p.matcher(Files.readString(x));
                while (m.find()) used.add(m.group(1));
            }
        }
        Set<String> have = new HashSet<>();
        // aapt's resource dump of framework-res.apk lists the attrs it already defines, read from
        // lines containing android:attr/name. Output is read to the end before waitFor.
        Process proc = new ProcessBuilder(aapt, "dump", "resources", frameworkRes).redirectErrorStream(true).start();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(proc.getInputStream()))) {
            Pattern rp = Pattern.compile("android:attr/([A-Za-z0-9_]+)");
            for (String line; (line = br.readLine()) != null; ) { Matcher m = rp.matcher(line); if (m.find()) have.add(m.group(1)); }
        }
        proc.waitFor();
        Map<String, Integer> ids = new TreeMap<>();
        // android.R$attr is loaded from androidJar in a loader with no parent, so it is not
        // resolved from this tool's own class path. It is not initialised, and getInt(null) reads
        // each static id.
        try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{Paths.get(a.get("androidJar")).toUri().toURL()}, null)) {
            Class<?> attr = Class.forName("android.R$attr", false, cl);
            for (java.lang.reflect.Field fld : attr.getFields())
                if (used.contains(fld.getName()) && !have.contains(fld.getName())) ids.put(fld.getName(), fld.getInt(null));
        }
        // With nothing missing, no extension is built, and linkResources leaves out its second -I.
        if (ids.isEmpty()) return null;
        Path dir = work.resolve("framework-ext");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        // The manifest's package "android" makes these attrs resolve as android:name when the app
        // links against this apk.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"" + ANDROID_NS + "\" package=\"android\"/>\n");
        StringBuilder sb = new StringBuilder("<resources>\n");
        for (Map.Entry<String, Integer> e : ids.entrySet()) {
            // The broad format list lets any kind of value the resources give these attrs compile.
            sb.append("  <attr name=\"").append(e.getKey()).append("\" format=\"reference|color|dimension|float|integer|boolean|string|enum|flags\"/>\n");
            // The <public> entry pins each attr to its id from android.jar, so compiled references
            // carry the same id the real framework uses.
            sb.append("  <public type=\"attr\" name=\"").append(e.getKey()).append("\" id=\"0x").append(Integer.toHexString(e.getValue())).append("\"/>\n");
        }
        sb.append("</resources>\n");
        Files.writeString(dir.resolve("res/values/attrs.xml"), sb.toString());
        Path apk = dir.resolve("framework-ext.apk");
        // -x lets this package assign the non-application ids that the <public> entries ask for.
        run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), null);
        System.out.println("AarSupport: framework extension attrs " + ids.keySet());
        return apk;
    }

    // ---------------------------------------------------------------- helpers

    static void writeTestConfig(Path manifest, Path apk, String pkg) throws IOException {
        Path f = Paths.get(a.get("testConfig"));
        Files.createDirectories(f.getParent());
        // Paths are written absolute, so the properties do not depend on the directory tests run
        // from.
        Files.writeString(f, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + pkg + "\n");
    }

    static String manifestPackage(Path manifest) throws IOException {
        // The first package="..." anywhere in the text wins. A manifest without one gives null.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static String fingerprint(List<Path> aars, Path manifest, Path res, Path assets) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // AARs enter the hash only through their path list, in order, not through their content.
        md.update(aars.toString().getBytes());
        md.update(Files.readAllBytes(Paths.get(a.get("manifest"))));
        // This tool's own source is hashed, so editing it forces a relink. Any of the three paths
        // that does not exist is skipped.
        for (Path r : List.of(res, assets, Paths.get(a.getOrDefault("tool", "tools/AarSupport.java")))) {
            if (!Files.exists(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                // Files are sorted so the hash does not depend on walk order. Each path is hashed
                // with its bytes, so a rename also changes the result.
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile).sorted()::iterator) {
                    md.update(f.toString().getBytes());
                    md.update(Files.readAllBytes(f));
                }
            }
        }
        // The digest is written as 64 lowercase hex characters.
        return HexFormat.of().formatHex(md.digest());
    }

    static boolean onPath(String cmd) {
        // A command containing '/' is checked as a path. A bare name is looked up in each PATH
        // folder.
        if (cmd.contains("/")) return Files.isExecutable(Paths.get(cmd));
        for (String d : System.getenv("PATH").split(File.pathSeparator)) if (Files.isExecutable(Paths.get(d, cmd))) return true;
        return false;
    }

    static void run(List<String> cmd, Path dir) throws Exception {
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        if (dir != null) pb.directory(dir.toFile());
        Process p = pb.start();
        // The merged output is read to the end before waitFor, so a process with a lot of output
        // cannot stall on a full pipe.
        String out = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        // Output is shown only when the command fails or when verbose is "true".
        if (rc != 0 || "true".equals(a.get("verbose"))) System.out.print(out);
        if (rc != 0) throw new IllegalStateException(cmd.get(0) + " failed (" + rc + ")");
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts every entry before its parent folder, so each folder is
            // already empty when it is deleted.
            for (Path x : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(x);
        }
    }
}
