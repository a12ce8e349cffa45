/*
 * Stands in for the label cloud server (login, hello, version, users, printer table, cloud labels,
 * fonts, logos) that LoginManager, UserManager, ModelManager, LabelsManager, FontManager and
 * LogoManager call at the string resource cloud_url. A small server on the JDK's
 * com.sun.net.httpserver, on loopback, answering from what its data folder holds.
 */
package com.syrovia.cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * The data folder holds seed.json, read at start:
 * <pre>
 * {"fontVersion": "1",
 *  "fonts": [{"groupName": "Sans", "fontName": "Sans Mono", "file": "DejaVuSansMono.ttf"}],
 *  "logos": [{"groupName": "Signs", "logoName": "star", "logoFlag": 0}],
 *  "factories": [{"factoryID": "f1", "factoryName": "Acme", "factoryPhone": "555", "factoryFlag": 1,
 *                 "password": Strings.digest(password), "printers": ["SN1"],
 *                 "userVersion": "1", "modelVersion": "1", "templateVersion": "1",
 *                 "labels": {"Box": {"labelName": "Box"}},
 *                 "users": [{"userID": "u1", "username": "anna", "userPhone": "556", "userFlag": 1,
 *                            "password": Strings.digest(password), "managePassword": Strings.digest(password),
 *                            "templateVersion": "1", "labels": {}}]}]}
 * </pre>
 * Passwords are kept only as the digest the app sends; a factory or user without "managePassword" has
 * no manager password. A user with "readOnly": true logs in with their own password as type 4. At start the seed's labels are written to
 * labels/&lt;factoryID or userID&gt;/&lt;name&gt;.json, each font is copied from Debian's
 * fonts-dejavu-core ("file", DejaVuSans.ttf by default) to fonts/&lt;fontName&gt;.ttf and each logo
 * missing from logos/&lt;logoName&gt;.png is drawn as a small square; the calls serve those files.
 * Every answer is {statusCode, message, data}: 0 success, 10 wrong user or password, 11 the user
 * name is in several factories (a factory name is needed), 12 the login ID is unknown (log in
 * again), 13 no such font or logo.
 */
public class LabelCloudServer implements HttpHandler
{
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String FONT_DIR = "/usr/share/fonts/truetype/dejavu/";

    private final File dataDir;
    private final int port;
    private HttpServer server;
    private JSONObject seed;
    // Login ID -> {factory, user}; the user is null for a factory login. Lost when stopped.
    private final Map<String, JSONObject[]> sessions = new ConcurrentHashMap<String, JSONObject[]>();

    public LabelCloudServer(File dataDir, int port)
    {
        this.dataDir = dataDir;
        this.port = port;
    }

    public void start() throws IOException
    {
        seed = JSON.parseObject(new String(Files.readAllBytes(new File(dataDir, "seed.json").toPath()), UTF8));
        for (JSONObject f : list(seed, "factories"))
        {
            writeLabels(f, f.getString("factoryID"));
            for (JSONObject u : list(f, "users"))
            {
                writeLabels(u, u.getString("userID"));
            }
        }
        for (JSONObject font : list(seed, "fonts"))
        {
            File to = file("fonts", font.getString("fontName") + ".ttf");
            if (!to.exists())
            {
                String from = font.containsKey("file") ? font.getString("file") : "DejaVuSans.ttf";
                Files.copy(new File(FONT_DIR + from).toPath(), to.toPath());
            }
        }
        for (JSONObject logo : list(seed, "logos"))
        {
            File to = file("logos", logo.getString("logoName") + ".png");
            if (!to.exists())
            {
                BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
                image.setRGB(0, 0, 32, 32, fill(32 * 32, logo.getString("logoName").hashCode()), 0, 32);
                ImageIO.write(image, "png", to);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this);
        server.start();
    }

    public void stop()
    {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException
    {
        JSONObject p = new JSONObject();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&"))
        {
            int eq = pair.indexOf('=');
            p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        if ("POST".equals(exchange.getRequestMethod()))
        {
            p.putAll(JSON.parseObject(new String(readAll(exchange.getRequestBody()), UTF8)));
        }
        JSONObject answer = answer(exchange.getRequestURI().getPath(), p);
        // Closed after each answer, so a restarted server never meets a kept-alive connection.
        exchange.getResponseHeaders().set("Connection", "close");
        if (answer == null)
        {
            exchange.sendResponseHeaders(404, -1);
        }
        else
        {
            byte[] out = answer.toJSONString().getBytes(UTF8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
        }
        exchange.close();
    }

    private JSONObject answer(String path, JSONObject p) throws IOException
    {
        if (path.equals("/api/login"))
        {
            return login(p);
        }
        if (path.equals("/api/fonts") || path.equals("/api/logos"))
        {
            JSONObject data = new JSONObject();
            if (path.equals("/api/fonts"))
            {
                data.put("fontVersion", seed.getString("fontVersion"));
            }
            data.put("items", seed.getJSONArray(path.substring(5)));
            return ok(data);
        }
        if (path.equals("/api/font") || path.equals("/api/logo"))
        {
            String name = p.getString(path.substring(5) + "Name");
            File f = file(path.substring(5) + "s", name + (path.equals("/api/font") ? ".ttf" : ".png"));
            return name != null && f.isFile() ? ok(Files.readAllBytes(f.toPath())) : fail(13, "No such file");
        }
        JSONObject[] session = p.getString("loginID") == null ? null : sessions.get(p.getString("loginID"));
        if (path.equals("/api/login/hello") && p.getString("loginID") == null)
        {
            return ok(new JSONObject());
        }
        if (session == null)
        {
            return fail(12, "Please log in again");
        }
        JSONObject f = session[0];
        JSONObject owner = session[1] != null ? session[1] : f;
        JSONObject data = new JSONObject();
        if (path.equals("/api/login/hello") || path.equals("/api/version"))
        {
            putVersions(data, f, owner);
            data.put("loginID", p.getString("loginID"));
        }
        else if (path.equals("/api/users"))
        {
            JSONArray users = new JSONArray();
            for (JSONObject u : list(f, "users"))
            {
                users.add(pick(u, "userID", "username", "userPhone", "userFlag"));
            }
            data.put("items", users);
        }
        else if (path.equals("/api/models"))
        {
            JSONArray printers = f.getJSONArray("printers");
            for (Object serialNo : printers == null ? new JSONArray() : printers)
            {
                data.put(serialNo.toString(), f.getString("factoryID"));
            }
        }
        else if (path.equals("/api/templates"))
        {
            String ownerID = owner == f ? f.getString("factoryID") : owner.getString("userID");
            JSONArray labels = new JSONArray();
            File[] files = dir("labels/" + ownerID).listFiles();
            for (File l : files == null ? new File[0] : files)
            {
                JSONObject label = new JSONObject();
                label.put("labelName", l.getName().replaceAll("\\.json$", ""));
                label.put("content", new String(Files.readAllBytes(l.toPath()), UTF8));
                labels.add(label);
            }
            data.put("items", labels);
            data.put("templateVersion", owner.getString("templateVersion"));
        }
        else
        {
            return null;
        }
        return ok(data);
    }

    private JSONObject login(JSONObject p)
    {
        String factoryName = p.getString("factoryName");
        String username = p.getString("username");
        String password = p.getString("password");
        List<JSONObject[]> found = new ArrayList<JSONObject[]>();
        for (JSONObject f : list(seed, "factories"))
        {
            boolean noFactory = factoryName == null || factoryName.isEmpty();
            // Without a factory name, the user name may be a factory's: that is a factory login.
            if (noFactory && f.getString("factoryName").equalsIgnoreCase(username))
            {
                found.add(0, new JSONObject[] { f, null });
            }
            else if (noFactory || f.getString("factoryName").equalsIgnoreCase(factoryName))
            {
                for (JSONObject u : list(f, "users"))
                {
                    if (u.getString("username").equalsIgnoreCase(username))
                    {
                        found.add(new JSONObject[] { f, u });
                    }
                }
            }
        }
        if (found.size() > 1 && found.get(0)[1] != null)
        {
            return fail(11, "This user is in several factories: enter the factory name");
        }
        if (found.isEmpty())
        {
            return fail(10, "Wrong user name or password");
        }
        JSONObject f = found.get(0)[0];
        JSONObject u = found.get(0)[1];
        int type = 0;
        if (u == null)
        {
            type = f.getString("password").equals(password) ? 1 : 0;
        }
        else if (u.getString("password").equals(password) || f.getString("password").equals(password))
        {
            // The factory's password opens each of its users too, as the factory's manager (type 2);
            // a "readOnly" user's own password gives type 4, which may not change the factory's data.
            type = f.getString("password").equals(password) ? 2 : u.getBooleanValue("readOnly") ? 4 : 3;
        }
        else if ((u.getIntValue("userFlag") & 1) != 0)
        {
            // A public user is open to every other user of its factory.
            for (JSONObject other : list(f, "users"))
            {
                type = other.getString("password").equals(password) ? 5 : type;
            }
        }
        if (type == 0)
        {
            return fail(10, "Wrong user name or password");
        }
        String loginID = UUID.randomUUID().toString();
        sessions.put(loginID, new JSONObject[] { f, u });
        JSONObject r = pick(f, "factoryID", "factoryName", "factoryPhone", "factoryFlag");
        if (u != null)
        {
            r.putAll(pick(u, "userID", "username", "userPhone", "userFlag"));
        }
        r.put("loginType", type);
        r.put("hasManagePassword", (u != null ? u : f).containsKey("managePassword"));
        r.put("loginID", loginID);
        putVersions(r, f, u != null ? u : f);
        return ok(r);
    }

    private static void putVersions(JSONObject to, JSONObject f, JSONObject owner)
    {
        to.put("userVersion", f.getString("userVersion"));
        to.put("modelVersion", f.getString("modelVersion"));
        to.put("templateVersion", owner.getString("templateVersion"));
    }

    private void writeLabels(JSONObject owner, String ownerID) throws IOException
    {
        JSONObject labels = owner.getJSONObject("labels");
        for (String name : labels == null ? new ArrayList<String>() : new ArrayList<String>(labels.keySet()))
        {
            Files.write(file("labels/" + ownerID, name + ".json").toPath(), labels.getJSONObject(name).toJSONString().getBytes(UTF8));
        }
    }

    // A sub-folder of the data folder, created when missing.
    private File dir(String name)
    {
        File folder = new File(dataDir, name);
        folder.mkdirs();
        return folder;
    }

    private File file(String dir, String name)
    {
        return new File(dir(dir), name);
    }

    // The objects of an array field; none when it is missing.
    private static List<JSONObject> list(JSONObject o, String key)
    {
        JSONArray array = o.getJSONArray(key);
        return array == null ? new ArrayList<JSONObject>() : array.toJavaList(JSONObject.class);
    }

    private static JSONObject pick(JSONObject from, String... keys)
    {
        JSONObject to = new JSONObject();
        for (String key : keys)
        {
            to.put(key, from.get(key));
        }
        return to;
    }

    private static JSONObject ok(Object data)
    {
        JSONObject answer = new JSONObject();
        answer.put("statusCode", 0);
        answer.put("data", data);
        return answer;
    }

    private static JSONObject fail(int statusCode, String message)
    {
        JSONObject answer = new JSONObject();
        answer.put("statusCode", statusCode);
        answer.put("message", message);
        return answer;
    }

    private static int[] fill(int n, int rgb)
    {
        int[] pixels = new int[n];
        Arrays.fill(pixels, rgb);
        return pixels;
    }

    private static byte[] readAll(InputStream in) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0)
        {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
