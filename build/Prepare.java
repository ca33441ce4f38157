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
 * Build step run by Maven in generate-sources (see pom.xml), from the project's root:
 * 1. copies src/main/java, less the files named in build/excluded-sources.txt, to target/app-src;
 * 2. unpacks each AAR in target/aars: its classes go to target/classes (androidx.test ones to target/test-classes),
 *    its res, rewritten from aapt2 to aapt1 syntax, to target/aar-res;
 * 3. runs Debian's aapt over src/main/res and the AARs' res into target/app.ap_ and the app's R;
 * 4. writes an R class for each library package from its R.txt names and the final values.
 * Arguments: android-all jar, framework-res.apk.
 */
public class Prepare {
    static final Path TARGET = Paths.get("target");

    public static void main(String[] args) throws Exception {
        // Classes of files that have left the build must not linger and satisfy their callers.
        deleteTree(TARGET.resolve("classes"));
        copySources();
        List<Aar> aars = unpackAars();
        Path supplement = supplementPackage(Paths.get(args[0]), Paths.get(args[1]), aars);
        runAapt(supplement, Paths.get(args[1]), aars);
        writeLibraryR(aars);
    }

    static void copySources() throws IOException {
        Set<String> excluded = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get("build/excluded-sources.txt"))) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
        }
        Path src = Paths.get("src/main/java"), out = TARGET.resolve("app-src");
        deleteTree(out);
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                if (excluded.contains(rel)) continue;
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest);
            }
        }
    }

    static class Aar {
        String name, pkg;
        Path dir, res, rTxt;
    }

    static List<Aar> unpackAars() throws IOException {
        List<Aar> aars = new ArrayList<>();
        Path in = TARGET.resolve("aars");
        if (!Files.isDirectory(in)) return aars;
        List<Path> files;
        try (Stream<Path> s = Files.list(in)) {
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path file : files) {
            Aar aar = new Aar();
            aar.name = file.getFileName().toString().replaceAll("\\.aar$", "");
            aar.dir = TARGET.resolve("aar").resolve(aar.name);
            deleteTree(aar.dir);
            unzip(file, aar.dir, null);
            Path classesOut = TARGET.resolve(aar.name.startsWith("androidx.test") ? "test-classes" : "classes");
            List<Path> jars = new ArrayList<>();
            jars.add(aar.dir.resolve("classes.jar"));
            Path libs = aar.dir.resolve("libs");
            if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
            for (Path jar : jars) if (Files.exists(jar)) unzip(jar, classesOut, n -> !n.startsWith("META-INF/") || n.endsWith(".kotlin_module") || n.startsWith("META-INF/services/"));
            if (aar.name.startsWith("io.github.scwang90")) jetify(classesOut, jars);
            Path manifest = aar.dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) aar.pkg = m.group(1);
            }
            aar.rTxt = aar.dir.resolve("R.txt");
            Path res = aar.dir.resolve("res");
            if (Files.isDirectory(res) && !aar.name.startsWith("androidx.test")) {
                aar.res = TARGET.resolve("aar-res").resolve(aar.name);
                deleteTree(aar.res);
                rewriteRes(res, aar.res);
            }
            aars.add(aar);
        }
        return aars;
    }

    static final Set<String> APP_ATTRS = appAttrs();

    static Set<String> appAttrs() {
        Set<String> names = new HashSet<>();
        try {
            Matcher m = Pattern.compile("<attr name=\"([^\":]+)\" format=").matcher(Files.readString(Paths.get("src/main/res/values/attrs.xml")));
            while (m.find()) names.add(m.group(1));
        } catch (IOException e) { }
        return names;
    }

    /** aapt1 can't read some aapt2 syntax that the AARs' res use. */
    static void rewriteRes(Path from, Path to) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(from)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            if (!f.toString().endsWith(".xml")) continue;
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            Path dest = to.resolve(from.relativize(f).toString());
            Files.createDirectories(dest.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, dest); continue; }
            String t = Files.readString(f);
            t = t.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            t = Pattern.compile("@macro/([\\w.]+)").matcher(t).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            t = t.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            t = t.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+)</dimen>", "<item type=\"dimen\" format=\"float\" name=\"$1\">$2</item>");
            // an attr the app declares with its own format keeps the app's format (the app's res wins, as in Gradle)
            for (String a : APP_ATTRS) t = t.replaceAll("<attr format=\"[^\"]+\" name=\"" + a + "\"/>", "<attr name=\"" + a + "\"/>");
            t = t.replace(" translatable=\"false\"", ""); // aapt1 warns on each translation of such a string
            t = fixStyleables(t);
            String dir = f.getParent().getFileName().toString();
            if (dir.startsWith("layout")) t = t.replace("\"@id/", "\"@+id/");
            Files.writeString(dest, t);
        }
    }

    /** Inside declare-styleable, an android: attr may stand once and without a format. */
    static String fixStyleables(String t) {
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group();
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("(?s)<attr\\s[^>]*?name=\"(android:[^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(block);
            StringBuilder b = new StringBuilder();
            while (a.find()) a.appendReplacement(b, seen.add(a.group(1)) ? Matcher.quoteReplacement("<attr name=\"" + a.group(1) + "\"/>") : "");
            a.appendTail(b);
            m.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Debian's framework-res.apk is API 29. Framework attrs and colours that the AARs use from later APIs go into a
     * small package named "android", pinned at their real ids from android-all, given to aapt as the first -I.
     */
    static Path supplementPackage(Path androidAll, Path frameworkRes, List<Aar> aars) throws Exception {
        Set<String> known = new HashSet<>();
        Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
        Matcher km = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\w+)").matcher(new String(p.getInputStream().readAllBytes()));
        while (km.find()) known.add(km.group(1) + "/" + km.group(2));
        p.waitFor();
        Set<String> wanted = new TreeSet<>();
        Pattern ref = Pattern.compile("(?:\\?android:attr/|\\?android:|@android:(?:attr|color)/|name=\"android:|android:)(attr/|color/)?(\\w+)");
        List<Path> roots = new ArrayList<>();
        roots.add(Paths.get("src/main/res"));
        for (Aar a : aars) if (a.res != null) roots.add(a.res);
        for (Path root : roots) {
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String t = Files.readString(f);
                    Matcher m = Pattern.compile("@android:color/(\\w+)").matcher(t);
                    while (m.find()) if (!known.contains("color/" + m.group(1))) wanted.add("color/" + m.group(1));
                    m = Pattern.compile("(?:\\?android:attr/|\\?android:|name=\"android:|\\sandroid:)(\\w+)").matcher(t);
                    while (m.find()) if (!known.contains("attr/" + m.group(1))) wanted.add("attr/" + m.group(1));
                }
            }
        }
        Path dir = TARGET.resolve("android-supplement");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String w : wanted) {
                String type = w.substring(0, w.indexOf('/')), name = w.substring(w.indexOf('/') + 1);
                int id;
                try {
                    id = cl.loadClass("android.R$" + type).getField(name).getInt(null);
                } catch (NoSuchFieldException e) {
                    continue;
                }
                if (type.equals("attr")) values.append("  <attr name=\"").append(name).append("\" format=\"").append(name.equals("lStar") ? "float" : "reference|color|dimension|float|integer|boolean|string|enum|flags|fraction").append("\"/>\n");
                else values.append("  <color name=\"").append(name).append("\">#000000</color>\n");
                values.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
            }
        }
        values.append("</resources>\n");
        Files.writeString(dir.resolve("res/values/values.xml"), values);
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = dir.resolve("android.apk");
        run("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(),
                "-I", frameworkRes.toString(), "-F", apk.toString());
        return apk;
    }

    static void runAapt(Path supplement, Path frameworkRes, List<Aar> aars) throws Exception {
        Path gen = TARGET.resolve("generated-sources/r"), symbols = TARGET.resolve("r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", "src/main/AndroidManifest.xml", "-I", supplement.toString(), "-I", frameworkRes.toString(),
                "-S", "src/main/res"));
        for (Aar a : aars) if (a.res != null) { cmd.add("-S"); cmd.add(a.res.toString()); }
        if (Files.isDirectory(Paths.get("src/main/assets"))) { cmd.add("-A"); cmd.add("src/main/assets"); }
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", symbols.toString(), "-F", TARGET.resolve("app.ap_").toString()));
        run(cmd.toArray(new String[0]));
    }

    /** As the Android Gradle plugin does: each library's R holds its own R.txt names with the app's final values. */
    static void writeLibraryR(List<Aar> aars) throws IOException {
        Map<String, String> finalValues = new HashMap<>();
        for (String line : Files.readAllLines(TARGET.resolve("r/R.txt"))) {
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) finalValues.put(parts[1] + " " + parts[2], parts[0] + " " + parts[3]);
        }
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Aar a : aars) {
            if (a.pkg == null || a.pkg.equals("com.ky.easyback") || !Files.exists(a.rTxt)) continue;
            Set<String> names = byPackage.computeIfAbsent(a.pkg, k -> new TreeSet<>());
            for (String line : Files.readAllLines(a.rTxt)) {
                String[] parts = line.split(" ", 4);
                if (parts.length == 4) names.add(parts[1] + " " + parts[2]);
            }
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String key : e.getValue()) {
                String value = finalValues.get(key);
                if (value == null) continue;
                String type = key.substring(0, key.indexOf(' ')), name = key.substring(key.indexOf(' ') + 1);
                String javaType = value.startsWith("int[]") ? "int[]" : "int";
                String v = value.substring(value.indexOf(' ') + 1);
                types.computeIfAbsent(type, k -> new StringBuilder())
                        .append("    public static ").append(javaType).append(' ').append(name).append(" = ").append(v).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            src.append("}\n");
            Path out = TARGET.resolve("generated-sources/r").resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src);
        }
    }

    /** SmartRefreshLayout's AARs are built against the support library: point them at androidx, as Jetifier does. */
    static final String[][] JETIFIER = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"}};

    static void jetify(Path classesOut, List<Path> jars) throws IOException {
        for (Path jar : jars) {
            if (!Files.exists(jar)) continue;
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    if (!e.getName().endsWith(".class")) continue;
                    Path f = classesOut.resolve(e.getName());
                    Files.write(f, rewriteConstants(Files.readAllBytes(f)));
                }
            }
        }
    }

    static byte[] rewriteConstants(byte[] c) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    String u = in.readUTF();
                    for (String[] m : JETIFIER) u = u.replace(m[0], m[1]);
                    out.writeUTF(u);
                    break;
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("constant tag " + tag);
            }
        }
        in.transferTo(out);
        return bytes.toByteArray();
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    interface NameFilter { boolean accept(String name); }

    static void unzip(Path zip, Path to, NameFilter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || (filter != null && !filter.accept(e.getName()))) continue;
                Path dest = to.resolve(e.getName()).normalize();
                if (!dest.startsWith(to.normalize())) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
