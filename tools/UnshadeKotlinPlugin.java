// Makes kotlin-parcelize-compiler loadable by kotlin-maven-plugin: the published plugin is built for
// kotlin-compiler-embeddable, whose IntelliJ classes are relocated under org.jetbrains.kotlin.com.intellij,
// while the Maven plugin runs the plain kotlin-compiler (com.intellij). Rewrites every class file's
// constant pool (and text entries) back to com.intellij. Usage: java UnshadeKotlinPlugin.java in.jar out.jar
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/**
 * Copies the input jar to the output jar entry by entry, applying unshade to every entry name, to
 * the text of service files and to the string constants of each class file. rewriteClass walks
 * only the constant pool and copies everything after it byte for byte, which works because no pool
 * index changes. main skips all work when the output is already newer than the input, and reports
 * how many class files actually changed.
 */
public class UnshadeKotlinPlugin {
    static final String[][] MAP = {
        {"org/jetbrains/kotlin/com/intellij/", "com/intellij/"},
        {"org.jetbrains.kotlin.com.intellij.", "com.intellij."}};

    /**
     * The slash form fixes internal names and descriptors, and the dot form fixes source-style
     * names. Strings containing neither prefix come back unchanged.
     */
    static String unshade(String s) {
        for (String[] m : MAP) s = s.replace(m[0], m[1]);
        return s;
    }

    static byte[] rewriteClass(byte[] in) throws IOException {
        DataInputStream r = new DataInputStream(new ByteArrayInputStream(in));
        ByteArrayOutputStream bos = new ByteArrayOutputStream(in.length);
        DataOutputStream w = new DataOutputStream(bos);
        // The magic number and the minor and major versions are copied as they are.
        w.writeInt(r.readInt());
        w.writeShort(r.readUnsignedShort());
        w.writeShort(r.readUnsignedShort());
        // The pool count is one more than the number of slots, so slots run from 1 to count-1.
        int count = r.readUnsignedShort();
        w.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = r.readUnsignedByte();
            w.writeByte(tag);
            switch (tag) {
                // readUTF and writeUTF use the class file's modified UTF-8 with a two-byte length,
                // and the length is recomputed after the prefix is dropped.
                case 1: w.writeUTF(unshade(r.readUTF())); break;
                case 3: case 4: w.writeInt(r.readInt()); break;
                // Long and double constants fill two slots, so the index skips one.
                case 5: case 6: w.writeLong(r.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: w.writeShort(r.readUnsignedShort()); break;
                case 9: case 10: case 11: case 12: case 17: case 18: w.writeInt(r.readInt()); break;
                case 15: w.writeByte(r.readUnsignedByte()); w.writeShort(r.readUnsignedShort()); break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Flags, fields, methods and attributes refer to the pool only by index, so they are
        // copied raw.
        r.transferTo(w);
        w.flush();
        return bos.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        Path in = Paths.get(args[0]), out = Paths.get(args[1]);
        // Stops when the output is newer than the input, so repeated builds skip the rewrite.
        if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(in)) > 0) return;
        int n = 0;
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
             ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                byte[] data = zin.readAllBytes();
                if (!e.isDirectory()) {
                    if (e.getName().endsWith(".class")) {
                        byte[] nd = rewriteClass(data);
                        // Counts only classes whose bytes differ.
                        if (!java.util.Arrays.equals(nd, data)) n++;
                        data = nd;
                    } else if (e.getName().startsWith("META-INF/services/")) {
                        data = unshade(new String(data, "UTF-8")).getBytes("UTF-8");
                    }
                }
                // Renaming the entry moves relocated classes back under their com/intellij paths.
                zout.putNextEntry(new ZipEntry(unshade(e.getName())));
                zout.write(data);
                zout.closeEntry();
            }
        }
        System.out.println("UnshadeKotlinPlugin: " + n + " classes rewritten -> " + out);
    }
}
