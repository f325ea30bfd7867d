package lava.awt;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;

class TerminalInputStream extends InputStream {
    private BufferedReader br; // buffered for line-based input
    byte[] buff; // bytes of the current line, including its newline
    int buff_pos;
    public TerminalInputStream(Terminal t, TextColor color) {
	br=new BufferedReader(new TerminalReader(t, color),1);
    }
    public int read() throws IOException {
	// A new line is fetched only after the previous one, including its newline, has been fully
	// consumed.
	if (buff==null || buff_pos>=buff.length) {
	    String s = br.readLine();
	    if (s==null) return -1;
	    // Appending "\n" restores the line ending that readLine strips, so callers get each typed
	    // character followed by a newline byte.
	    buff = (s+"\n").getBytes();
	    buff_pos=0;
	}
	return buff[buff_pos++];
    }
    /** Reads at most one byte per call. */
    public int read(byte[] b, int off, int len) throws IOException {
	int c;
	if ((c=read())<0) return -1;
	b[off]=(byte) c;
	return 1;
    }
    public void close() throws IOException {
	br.close(); br=null;
    }
    public int available() throws IOException {
	if (buff==null) return 0;
	return buff.length-buff_pos;
    }
}
