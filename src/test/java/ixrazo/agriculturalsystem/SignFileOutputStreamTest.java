/*
 * Checks the layout SignFileOutputStream writes: two header bytes, a 256-byte map, then one byte
 * for each byte written. The three writes use the array-range, whole-array and single-byte
 * overloads, and every byte must come out through the same map.
 */
package ixrazo.agriculturalsystem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

import ixrazo.agriculturalsystem.view.SignFileOutputStream;

public class SignFileOutputStreamTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesHeaderThenItsMapThenEveryByteMapped() throws Exception {
        File file = folder.newFile("sign.dat");
        byte[] data = {0, 1, 2, (byte) 200, (byte) 255, 42};
        try (SignFileOutputStream out = new SignFileOutputStream(file)) {
            // A copy is passed so data stays intact for the comparison below, even if the stream
            // changes the array it is given.
            out.write(data.clone(), 0, 3);
            out.write(new byte[]{data[3], data[4]});
            out.write(data[5]);
        }
        byte[] written = Files.readAllBytes(file.toPath());
        // For the six input bytes this is 2 + 256 + 6 = 264.
        assertEquals(2 + 256 + data.length, written.length);
        assertArrayEquals(new byte[]{26, 42}, new byte[]{written[0], written[1]});
        boolean[] seen = new boolean[256];
        for (int i = 0; i < 256; i++) {
            seen[written[2 + i] & 0xFF] = true;
        }
        for (boolean s : seen) {
            assertEquals("the map is a permutation of 0..255", true, s);
        }
        for (int i = 0; i < data.length; i++) {
            // The output byte at 258 + i must equal the map entry at 2 plus the input's unsigned
            // value; for example, input 200 is read from written[202].
            assertEquals(written[2 + (data[i] & 0xFF)], written[258 + i]);
        }
    }
}
