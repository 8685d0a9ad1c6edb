// Build step (run by exec-maven-plugin in generate-sources): Maven keeps AARs off the class path,
// so this unpacks the classes of every AAR that maven-dependency-plugin copied to target/aar into
// target/classes, runs Debian's aapt on the app's manifest and resources (R.java, R.txt and the
// resource table Robolectric loads), writes an R class for each AAR package with ids after the
// app's own, and compiles all R classes into target/classes.
// Usage: java build/AarClasses.java <project dir>

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import javax.tools.ToolProvider;

/**
 * All state here is static. main fills it from the app's R.txt before any AAR R class is built, so
 * idOf hands out ids past the app's own, and one type and name keeps one id in every R class.
 */
public class AarClasses {

    /** "type name" to id, shared by every package so one name keeps one id. */
    private static final Map<String, Integer> ids = new HashMap<>();
    /** Type to its 0x7fTT0000 base and to its next free entry. */
    private static final Map<String, Integer> typeBase = new HashMap<>();
    private static final Map<String, Integer> nextEntry = new HashMap<>();
    /**
     * Holds one past the highest type byte seen and starts at 1. An app whose highest type byte is
     * 0x0b leaves it at 0x0c.
     */
    private static int nextType = 1;

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = base.resolve("target");
        Path classes = target.resolve("classes");
        Path sources = target.resolve("generated-sources/r");
        Files.createDirectories(classes);
        Files.createDirectories(sources);
        Files.createDirectories(target.resolve("tmp"));

        // aapt overwrites its outputs, writes R.java in package folders under generated-sources/r
        // and links against the framework resource APK. It also writes R.txt to target and the
        // packaged resources to app.ap_.
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-m",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", sources.toString(),
                "--output-text-symbols", target.toString(),
                "-F", target.resolve("app.ap_").toString()).inheritIO().start();
        // waitFor blocks until aapt exits, and a nonzero status stops the build before R.txt is
        // read.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // A kept line such as "int string app_name 0x7f0b0021" records that id under "string
        // app_name" and sets the string base to 0x7f0b0000. It also raises nextType to at least
        // 0x0c and the string entry to at least 0x22. int[] lines are left out, and so are
        // styleable lines, which hold array positions.
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] f = line.trim().split("\\s+");
            if (f.length == 4 && f[0].equals("int") && !f[1].equals("styleable")) {
                int id = Integer.decode(f[3]);
                ids.put(f[1] + " " + f[2], id);
                typeBase.put(f[1], id & 0xffff0000);
                nextType = Math.max(nextType, ((id >> 16) & 0xff) + 1);
                nextEntry.merge(f[1], (id & 0xffff) + 1, Math::max);
            }
        }

        List<Path> aars = new ArrayList<>();
        // Sorting fixes the AAR order, and with it which jar's class file wins, which AAR owns a
        // shared package and which ids new names get.
        try (Stream<Path> files = Files.list(target.resolve("aar"))) {
            files.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aars::add);
        }
        Map<String, String> rClasses = new LinkedHashMap<>();
        for (Path aar : aars) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry entry : zip.stream().toList()) {
                    String name = entry.getName();
                    // classes.jar and every jar under libs/ are unpacked, and a later AAR replaces
                    // class files an earlier one wrote.
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        unpack(zip.getInputStream(entry), classes);
                    }
                }
                ZipEntry rTxt = zip.getEntry("R.txt");
                if (rTxt == null) continue;
                // An AAR with R.txt but no AndroidManifest.xml gives getEntry null and stops the
                // build with an exception.
                String manifest = new String(zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readAllBytes(),
                        StandardCharsets.UTF_8);
                Matcher pkg = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                if (!pkg.find() || rClasses.containsKey(pkg.group(1))) continue;
                String text = new String(zip.getInputStream(rTxt).readAllBytes(), StandardCharsets.UTF_8);
                // A blank R.txt adds no R class and leaves its package to a later AAR.
                if (!text.isBlank()) rClasses.put(pkg.group(1), rClass(pkg.group(1), text.lines().toList()));
            }
        }

        List<String> javaFiles = new ArrayList<>();
        // Lists what aapt wrote before the AAR R classes exist, since the loop below adds each of
        // those itself.
        try (Stream<Path> files = Files.walk(sources)) {
            files.filter(p -> p.toString().endsWith(".java")).forEach(p -> javaFiles.add(p.toString()));
        }
        for (Map.Entry<String, String> r : rClasses.entrySet()) {
            Path file = sources.resolve(r.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, r.getValue());
            javaFiles.add(file.toString());
        }
        // No class path is given, because every R class holds only int constants and arrays.
        List<String> javac = new ArrayList<>(List.of("-nowarn", "-d", classes.toString()));
        javac.addAll(javaFiles);
        if (ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(new String[0])) != 0) {
            throw new IllegalStateException("compiling the R classes failed");
        }
    }

    private static void unpack(InputStream jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(jar)) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                if (entry.isDirectory() || entry.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path out = classes.resolve(entry.getName()).normalize();
                // An entry whose normalized path leaves classes, such as one beginning with ../,
                // is skipped.
                if (!out.startsWith(classes)) continue;
                Files.createDirectories(out.getParent());
                // Reads the current entry up to its end, and a file another jar already wrote is
                // replaced.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Returns the id already known for type and name, or else a new one. An unseen type takes
     * 0x7f000000 | nextType << 16, and the entry is the type's next free number: merge returns the
     * raised count, and the subtraction runs before the |. With attr at 0x7f01 and entries up to
     * 0x0003, the next attr gets 0x7f010004, and the first name of new type 0x0c gets 0x7f0c0000.
     */
    private static int idOf(String type, String name) {
        return ids.computeIfAbsent(type + " " + name, key -> {
            int typeId = typeBase.computeIfAbsent(type, t -> 0x7f000000 | (nextType++ << 16));
            return typeId | nextEntry.merge(type, 1, Integer::sum) - 1;
        });
    }

    /** Writes the R class of one AAR package from its R.txt, whose values are mostly placeholders. */
    private static String rClass(String pkg, List<String> lines) {
        Map<String, StringBuilder> types = new LinkedHashMap<>();
        Map<String, String> indexOf = new HashMap<>();
        // This first pass gathers index lines such as "int styleable MyView_myAttr 1" before any
        // array line that needs them.
        for (String line : lines) {
            String[] f = line.trim().split("\\s+");
            if (f.length == 4 && f[0].equals("int") && f[1].equals("styleable")) indexOf.put(f[2], f[3]);
        }
        for (String line : lines) {
            String[] f = line.trim().split("\\s+", 4);
            if (f.length < 4) continue;
            StringBuilder body = types.computeIfAbsent(f[1], t -> new StringBuilder());
            if (f[0].equals("int[]")) {
                // The limit of 4 on the split above kept the braces whole. Here "{ 0x7f010000,
                // 0x0101009a }" becomes two values, and "{ }" becomes one empty string, which the
                // loop below stops at, writing an empty array.
                String[] values = f[3].replaceAll("[{}\\s]", "").split(",");
                String[] attrs = new String[values.length];
                for (Map.Entry<String, String> index : indexOf.entrySet()) {
                    // MyView_myAttr with index 1 puts myAttr at position 1 of MyView, and
                    // positions past the array's end are dropped.
                    if (index.getKey().startsWith(f[2] + "_")) {
                        int i = Integer.decode(index.getValue());
                        if (i < attrs.length) attrs[i] = index.getKey().substring(f[2].length() + 1);
                    }
                }
                StringBuilder array = new StringBuilder();
                for (int i = 0; i < values.length && !values[i].isEmpty(); i++) {
                    // Positions with no name, or named android_..., keep the R.txt value. Other
                    // attributes take idOf("attr", name), so the array matches the attr constants
                    // written for that name.
                    boolean framework = attrs[i] == null || attrs[i].startsWith("android_");
                    array.append(i == 0 ? "" : ", ")
                            .append(framework ? values[i] : "0x" + Integer.toHexString(idOf("attr", attrs[i])));
                }
                body.append("    public static final int[] ").append(f[2]).append(" = { ").append(array).append(" };\n");
            } else if (f[1].equals("styleable")) {
                // A styleable index is a position within its array, so its value is copied
                // unchanged.
                body.append("    public static final int ").append(f[2]).append(" = ").append(f[3]).append(";\n");
            } else {
                body.append("    public static final int ").append(f[2]).append(" = 0x")
                        .append(Integer.toHexString(idOf(f[1], f[2]))).append(";\n");
            }
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> type : types.entrySet()) {
            java.append("  public static final class ").append(type.getKey()).append(" {\n")
                    .append(type.getValue()).append("  }\n");
        }
        return java.append("}\n").toString();
    }
}
