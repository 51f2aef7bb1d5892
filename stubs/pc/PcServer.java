// Stand-in for the PC-side server (the real one ships as pc.rar, which is not part of this project).
// It presses no keys: it prints each command line as the key it would press, and sends the phone
// pictures of the size it asks for, showing the last commands, each followed by 0x13 0x57 0x0b.
// Run: java stubs/pc/PcServer.java [commandPort] [screenPort]   (defaults 8888 and 8889)
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public class PcServer {
	static final LinkedList<String> lastCommands = new LinkedList<>();

	public static void main(String[] args) throws Exception {
		int commandPort = args.length > 0 ? Integer.parseInt(args[0]) : 8888;
		int screenPort = args.length > 1 ? Integer.parseInt(args[1]) : 8889;
		ServerSocket commands = new ServerSocket(commandPort);
		ServerSocket screens = new ServerSocket(screenPort);
		System.out.println("PC stand-in: commands on port " + commandPort + ", screen on port " + screenPort);
		serve(screens, PcServer::sendScreens);
		serve(commands, PcServer::readCommands);
	}

	interface Client {
		void handle(Socket socket) throws Exception;
	}

	/** Accepts clients one after another, each on a thread of its own. */
	static void serve(ServerSocket server, Client client) {
		new Thread(() -> {
			while (true) {
				try {
					Socket socket = server.accept();
					new Thread(() -> {
						try (socket) {
							client.handle(socket);
						} catch (Exception e) {
							System.out.println("client gone: " + e.getMessage());
						}
					}).start();
				} catch (Exception e) {
					return;
				}
			}
		}).start();
	}

	static void readCommands(Socket socket) throws Exception {
		BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			System.out.println("press key: " + line);
			synchronized (lastCommands) {
				lastCommands.addFirst(line);
				if (lastCommands.size() > 10) {
					lastCommands.removeLast();
				}
			}
		}
	}

	/** Reads "YOUR_PHONE_DIMEN:width:height", then sends a picture of that size each second. */
	static void sendScreens(Socket socket) throws Exception {
		InputStream in = socket.getInputStream();
		StringBuilder hello = new StringBuilder();
		Pattern dimen = Pattern.compile("YOUR_PHONE_DIMEN:(\\d+):(\\d+)");
		byte[] buf = new byte[256];
		socket.setSoTimeout(300);
		Matcher m = dimen.matcher("");
		while (true) {
			try {
				int n = in.read(buf);
				if (n < 0) {
					return;
				}
				hello.append(new String(buf, 0, n, StandardCharsets.UTF_8));
			} catch (java.net.SocketTimeoutException e) {
				// The phone sends no terminator: the size is whole once nothing more comes.
				if ((m = dimen.matcher(hello)).find()) {
					break;
				}
			}
		}
		int width = Math.max(1, Integer.parseInt(m.group(1)));
		int height = Math.max(1, Integer.parseInt(m.group(2)));
		System.out.println("phone screen " + width + "x" + height);
		OutputStream out = socket.getOutputStream();
		while (true) {
			out.write(picture(width, height));
			out.write(new byte[] { 0x13, 0x57, 0x0b });
			out.flush();
			Thread.sleep(1000);
		}
	}

	/** An uncompressed BMP, black on white with no smoothing, so its pixels never hold the marker. */
	static byte[] picture(int width, int height) throws Exception {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_3BYTE_BGR);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, width, height);
		g.setColor(Color.BLACK);
		g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
		int y = 40;
		g.drawString("PC stand-in", 10, y);
		synchronized (lastCommands) {
			for (String command : lastCommands) {
				g.drawString(command, 10, y += 32);
			}
		}
		g.dispose();
		ByteArrayOutputStream bmp = new ByteArrayOutputStream();
		ImageIO.write(image, "bmp", bmp);
		return bmp.toByteArray();
	}
}
