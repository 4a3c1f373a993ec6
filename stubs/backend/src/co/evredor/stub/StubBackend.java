/*
 * StubBackend: a small working stand-in for the app's backend, for tests and local runs.
 *
 * Written from the app's own callers (RestApis.kt, AppExtensions.kt, the activities and the reply
 * models). Form calls are POSTs to any path with a "Method" field; two JSON calls are matched by
 * path suffix (woobox-api/api/v1/customer/save-profile-image and wp/v2/users/{id}). Catalogue data
 * comes from a seed file (system property "stub.seed", default stubs/backend/seed.json); accounts,
 * wallets, packages, bank details, claimed tasks and transactions live in memory. Every reply is
 * JSON with HTTP 200; failures are status 0 (or code 0/404 for the JSON calls) with a message.
 * GET /images/{name} (leading slashes doubled or not) serves the images it holds: the company QR
 * named by the seed's Photo, a file beside the seed, and the profile photos stored.
 */
package co.evredor.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubBackend {

    // ---------------------------------------------------------------- seed shapes (seed.json)

    static final class Seed {
        int firstAccountNo = 100001;
        List<Pkg> packages = new ArrayList<>();
        List<Double> rechargeAmounts = new ArrayList<>();
        List<Withdraw> withdrawals = new ArrayList<>();
        List<Category> taskCategories = new ArrayList<>();
        Map<String, String> company = new LinkedHashMap<>();
        ShareRate shareRate = new ShareRate();
    }
    static final class Pkg { String id = "", name = ""; double amount; int share; int validityDays; }
    static final class Withdraw { String id = ""; double amount, tax; }
    static final class Category { String id = "", name = ""; List<TaskType> types = new ArrayList<>(); }
    static final class TaskType { String id = "", name = ""; List<SubTask> subTasks = new ArrayList<>(); }
    static final class SubTask { String id = "", url = ""; int quota; double reward; }
    static final class ShareRate { double current, previous; }

    // ---------------------------------------------------------------- state, readable by tests

    /** One registered user. Live object: read it between calls, don't change it from tests. */
    public static final class Account {
        public String accountNo, name, mobile, email, whatsapp = "", password, referralCode = "";
        public String firstName = "", lastName = "", macId = "";
        public double wallet, dailyIncome, totalIncome;
        public String packageId = "", packageName = "", packageExpire = "";
        /** The package's daily task count (its "share"); tasksToday counts claims made today. */
        public int dailyTask, tasksToday;
        /** The day dailyIncome and tasksToday belong to (yyyy-MM-dd); they reset on a new day. */
        public String incomeDate = "";
        public String beneName = "", bankName = "", beneAccountNo = "", beneIFSC = "", paytm = "";
        /** URL of the last profile picture stored, served by the stub, or "". */
        public String profileImage = "";
        /** Claimed sub-task id -> date claimed (yyyy-MM-dd), in claim order. */
        public final Map<String, String> claimed = new LinkedHashMap<>();
        /** Oldest first. */
        public final List<Transaction> transactions = new ArrayList<>();
    }

    /** A history row. type is "Added", "Deducted", "Share" or "Package". */
    public static final class Transaction {
        public final String date, type, narration, status;
        public final double amount;
        Transaction(String date, String type, double amount, String narration, String status) {
            this.date = date; this.type = type; this.amount = amount; this.narration = narration; this.status = status;
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern USERS = Pattern.compile(".*/wp/v2/users/([^/]+)/?");
    private static final Pattern IMAGE = Pattern.compile("/+images/([^/]+)");
    private static final String PROFILE_IMAGE = "woobox-api/api/v1/customer/save-profile-image";
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int PAGE = 10;

    private final Seed seed;
    private final Map<String, SubTask> subById = new HashMap<>();
    private final Map<String, TaskType> typeById = new HashMap<>();
    private final Map<String, Category> catById = new HashMap<>();
    private final Map<String, Category> catOfSub = new HashMap<>();
    private final Map<String, TaskType> typeOfSub = new HashMap<>();
    private final Map<String, Integer> claimCount = new HashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private int nextAccountNo;
    private int imageSeq;
    private Path imageDir;
    private final List<Path> imageFiles = new ArrayList<>();
    /** Image name -> file served under /images/. */
    private final Map<String, Path> images = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    private StubBackend(Seed seed) {
        this.seed = seed;
        this.nextAccountNo = seed.firstAccountNo;
        for (Category c : seed.taskCategories) {
            catById.put(c.id, c);
            for (TaskType t : c.types) {
                typeById.put(t.id, t);
                for (SubTask s : t.subTasks) { subById.put(s.id, s); catOfSub.put(s.id, c); typeOfSub.put(s.id, t); }
            }
        }
    }

    // ---------------------------------------------------------------- public API

    /** Starts on 127.0.0.1:port (0 = any free port) with the seed named by "stub.seed". */
    public static StubBackend start(int port) {
        Path seedFile = Path.of(System.getProperty("stub.seed", "stubs/backend/seed.json"));
        StubBackend b = new StubBackend(loadSeed(seedFile));
        String qr = b.seed.company.getOrDefault("Photo", "");
        String qrName = qr.substring(qr.lastIndexOf('/') + 1);
        if (!qrName.isEmpty()) b.images.put(qrName, seedFile.toAbsolutePath().resolveSibling(qrName));
        try {
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot bind 127.0.0.1:" + port, e);
        }
        b.executor = Executors.newCachedThreadPool();
        b.server.setExecutor(b.executor);
        b.server.createContext("/", b::handle);
        b.server.start();
        return b;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        synchronized (this) {
            for (Path p : imageFiles) { try { Files.deleteIfExists(p); } catch (IOException ignored) { } }
            if (imageDir != null) { try { Files.deleteIfExists(imageDir); } catch (IOException ignored) { } }
        }
    }

    /** The account with this account number, mobile number or e-mail, or null. */
    public synchronized Account account(String idOrMobileOrEmail) {
        return find(idOrMobileOrEmail);
    }

    /** All accounts, in registration order. */
    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts.values());
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubBackend b = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
        System.out.println("Stub backend listening at " + b.baseUrl());
        // The server's own threads keep the JVM running; Ctrl-C / SIGTERM runs stop().
    }

    private static Seed loadSeed(Path p) {
        try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
            Seed s = GSON.fromJson(r, Seed.class);
            if (s == null) throw new IllegalStateException("Empty seed file " + p.toAbsolutePath());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed file " + p.toAbsolutePath()
                    + " (set -Dstub.seed=...)", e);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        // The whole request target: URI would take the host-like "images" of "//images/x" for one.
        Matcher image = IMAGE.matcher(ex.getRequestURI().toString());
        if ("GET".equals(ex.getRequestMethod()) && image.matches()) {
            serveImage(ex, image.group(1));
            return;
        }
        Object reply;
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                Matcher m = USERS.matcher(path);
                if (path.endsWith(PROFILE_IMAGE)) {
                    reply = saveProfileImage(ex.getRequestHeaders().getFirst("id"), body);
                } else if (m.matches()) {
                    reply = setPassword(URLDecoder.decode(m.group(1), StandardCharsets.UTF_8), body);
                } else {
                    Map<String, String> p = parseForm(body);
                    if (ex.getRequestURI().getRawQuery() != null) parseForm(ex.getRequestURI().getRawQuery()).forEach(p::putIfAbsent);
                    reply = form(p);
                }
            }
        } catch (Exception e) {
            reply = res(0, "Server error: " + e);
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private void serveImage(HttpExchange ex, String name) throws IOException {
        Path f;
        synchronized (this) { f = images.get(name); }
        if (f == null || !Files.isRegularFile(f)) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] out = Files.readAllBytes(f);
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "image/jpeg");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> p = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            p.put(k, v);
        }
        return p;
    }

    private Object form(Map<String, String> p) {
        String method = p.getOrDefault("Method", "");
        switch (method.toLowerCase(Locale.ROOT)) {
            case "getlogindetails": return login(p);
            case "customerregistration": return register(p);
            case "updateprofile": return updateProfile(p);
            case "forgotpassword": return forgotPassword(p);
            case "getdashboard": return dashboard(p);
            case "getpackagelist": return list(1, "Success", packageRows());
            case "buypackage": return buyPackage(p);
            case "gettasklist": return taskList();
            case "gettasktypelist": return taskTypes(p);
            case "getsubtasklist": return subTasks(p);
            case "getdailytask": return claimTask(p);
            case "getcompletetask": return completedTasks(p);
            case "getuncompletetask": return pendingTasks(p);
            case "getrecharge": return recharge();
            case "addmoney": return addMoney(p);
            case "getadminbankdetails": return companyDetails();
            case "getbankdetails": return bankDetails(p);
            case "addbankdetails": return addBankDetails(p);
            case "getwithdrawal": return withdrawalTiles();
            case "moneywithdrawal": return withdraw(p);
            case "getsharerate": return obj("status", 1, "message", "Success",
                    "currentAmount", seed.shareRate.current, "previousAmount", seed.shareRate.previous);
            case "sharetransfer": return shareTransfer(p);
            case "withdrawalhistory": return history(p);
            case "changemypassword": return changePassword(p);
            default: return obj("status", 0, "message", "Unknown method", "data", List.of());
        }
    }

    // ---------------------------------------------------------------- accounts

    private Object login(Map<String, String> p) {
        Account a = find(p.get("userID"));
        if (a == null || !a.password.equals(p.getOrDefault("password", ""))) {
            return loginRes("0", "Invalid user id or password", null);
        }
        a.macId = p.getOrDefault("MAC_ID", "");
        return loginRes("1", "Login successful", a);
    }

    private Object register(Map<String, String> p) {
        String name = v(p, "Name"), mobile = v(p, "MobileNo"), email = v(p, "Email"), pw = p.getOrDefault("Password", "");
        if (name.isEmpty() || mobile.isEmpty() || email.isEmpty() || pw.isEmpty()) {
            return loginRes("0", "Name, mobile number, e-mail and password are required", null);
        }
        for (Account o : accounts.values()) {
            if (o.mobile.equals(mobile)) return loginRes("0", "Mobile number already registered", null);
            if (o.email.equalsIgnoreCase(email)) return loginRes("0", "E-mail already registered", null);
        }
        Account a = new Account();
        a.accountNo = String.valueOf(nextAccountNo++);
        a.name = name; a.mobile = mobile; a.email = email; a.password = pw;
        a.whatsapp = v(p, "WhatsappNo"); a.referralCode = v(p, "ReferralCode");
        int sp = name.indexOf(' ');
        a.firstName = sp < 0 ? name : name.substring(0, sp);
        a.lastName = sp < 0 ? "" : name.substring(sp + 1).trim();
        a.incomeDate = today();
        accounts.put(a.accountNo, a);
        return loginRes("1", "Registration successful. Your account number is " + a.accountNo, a);
    }

    private Object updateProfile(Map<String, String> p) {
        Account a = find(p.get("AccountNo"));
        if (a == null) return loginRes("0", "No account found", null);
        String email = v(p, "Email"), mobile = v(p, "MobileNo");
        for (Account o : accounts.values()) {
            if (o == a) continue;
            if (!mobile.isEmpty() && o.mobile.equals(mobile)) return loginRes("0", "Mobile number already registered", null);
            if (!email.isEmpty() && o.email.equalsIgnoreCase(email)) return loginRes("0", "E-mail already registered", null);
        }
        if (!v(p, "FirstName").isEmpty()) a.firstName = v(p, "FirstName");
        if (!v(p, "LastName").isEmpty()) a.lastName = v(p, "LastName");
        if (!email.isEmpty()) a.email = email;
        if (!mobile.isEmpty()) a.mobile = mobile;
        String full = (a.firstName + " " + a.lastName).trim();
        if (!full.isEmpty()) a.name = full;
        return loginRes("1", "Profile updated", a);
    }

    private Object forgotPassword(Map<String, String> p) {
        Account a = find(p.get("userID"));
        if (a == null) return res(0, "No account found");
        return res(1, "Your password has been sent to your registered e-mail " + a.email);
    }

    private Object changePassword(Map<String, String> p) {
        Account a = find(p.get("userid"));
        if (a == null) return res(0, "No account found");
        String np = p.getOrDefault("newPassword", "");
        if (!a.password.equals(p.getOrDefault("oldPassword", ""))) return res(0, "Old password is incorrect");
        if (np.isEmpty()) return res(0, "New password is required");
        a.password = np;
        return res(1, "Password changed successfully");
    }

    private Object dashboard(Map<String, String> p) {
        Account a = find(p.get("AccountNo"));
        if (a == null) return res(0, "No account found");
        rollDay(a);
        return obj("status", 1, "message", "Success", "walletAmount", money(a.wallet),
                "dailyTask", String.valueOf(a.dailyTask), "dailyIncome", money(a.dailyIncome),
                "packageName", a.packageName, "packageExpire", a.packageExpire, "totalIncome", money(a.totalIncome));
    }

    // ---------------------------------------------------------------- packages and money

    private List<Object> packageRows() {
        List<Object> rows = new ArrayList<>();
        for (Pkg k : seed.packages) {
            rows.add(obj("id", k.id, "packagename", k.name, "packageamount", money(k.amount), "share", String.valueOf(k.share)));
        }
        return rows;
    }

    private Object buyPackage(Map<String, String> p) {
        Account a = find(p.get("MobileNo"));
        if (a == null) return list(0, "No account found", List.of());
        Pkg k = null;
        for (Pkg x : seed.packages) if (x.id.equals(v(p, "PackageLevel"))) k = x;
        if (k == null) return list(0, "No such package", List.of());
        if (a.wallet < k.amount) return list(0, "Insufficient wallet balance", List.of());
        a.wallet -= k.amount;
        a.packageId = k.id;
        a.packageName = k.name;
        a.packageExpire = LocalDate.now().plusDays(k.validityDays).toString();
        a.dailyTask = k.share;
        addTxn(a, "Package", k.amount, "Package " + k.name + " purchased", "Success");
        return list(1, "Package " + k.name + " activated, valid till " + a.packageExpire, packageRows());
    }

    private Object recharge() {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < seed.rechargeAmounts.size(); i++) {
            rows.add(obj("id", i + 1, "Rechargeamount", money(seed.rechargeAmounts.get(i))));
        }
        return obj("Status", 1, "Message", "Success", "Data", rows);
    }

    private Object addMoney(Map<String, String> p) {
        Account a = find(p.get("MobileNo"));
        if (a == null) return res(0, "No account found");
        Double amt = amount(p.get("Amount"));
        if (amt == null) return res(0, "Amount is required");
        if (v(p, "Image").isEmpty()) return res(0, "Payment screenshot is required");
        if (decode(p.get("Image")) == null) return res(0, "Invalid payment screenshot");
        a.wallet += amt;
        addTxn(a, "Added", amt, "Money added", "Success");
        return res(1, "Rs " + money(amt) + " added to your wallet");
    }

    private Object companyDetails() {
        Map<String, Object> r = obj("Status", 1, "Message", "Success");
        for (String k : List.of("BeneAccountNo", "BeneName", "BankName", "BeneIFSC", "Paytm", "Phonepay", "Googlepay", "Amazonpay", "Photo")) {
            r.put(k, seed.company.getOrDefault(k, ""));
        }
        return r;
    }

    private Object bankDetails(Map<String, String> p) {
        Account a = find(p.get("AccountNo"));
        if (a == null) return res(0, "No account found");
        return obj("status", 1, "message", "Success", "beneName", a.beneName.isEmpty() ? a.name : a.beneName,
                "mobileNo", a.mobile, "email", a.email, "bankName", a.bankName, "beneAccountNo", a.beneAccountNo,
                "beneIFSC", a.beneIFSC, "paytm", a.paytm);
    }

    private Object addBankDetails(Map<String, String> p) {
        Account a = find(p.get("MobileNo"));
        if (a == null) return res(0, "No account found");
        String upi = v(p, "UpiNumber"), acNo = v(p, "SavingAccountNo"), name = v(p, "UserName");
        String ifsc = v(p, "Ifsccode"), bank = v(p, "CheckBankName");
        if (upi.isEmpty() && acNo.isEmpty() && name.isEmpty() && ifsc.isEmpty() && bank.isEmpty()) {
            return res(0, "Enter bank or UPI details");
        }
        if (!upi.isEmpty()) a.paytm = upi;
        if (!acNo.isEmpty()) a.beneAccountNo = acNo;
        if (!name.isEmpty()) a.beneName = name;
        if (!ifsc.isEmpty()) a.beneIFSC = ifsc;
        if (!bank.isEmpty()) a.bankName = bank;
        return res(1, "Bank details saved");
    }

    private Object withdrawalTiles() {
        List<Object> rows = new ArrayList<>();
        for (Withdraw w : seed.withdrawals) rows.add(obj("id", w.id, "withdrawamount", money(w.amount), "taxamount", money(w.tax)));
        return list(1, "Success", rows);
    }

    private Object withdraw(Map<String, String> p) {
        Account a = find(v(p, "AccountNo").isEmpty() ? p.get("MobileNo") : p.get("AccountNo"));
        if (a == null) return res(0, "No account found");
        double amt;
        if (v(p, "Amount").isEmpty()) {
            amt = a.wallet;
        } else {
            Double d = amount(p.get("Amount"));
            if (d == null) return res(0, "Invalid amount");
            amt = d;
        }
        if (a.wallet <= 0 || amt > a.wallet + 1e-9) return res(0, "Insufficient wallet balance");
        a.wallet -= amt;
        String to = !v(p, "UpiNumber").isEmpty() ? " to UPI " + v(p, "UpiNumber")
                : !v(p, "SavingAccountNo").isEmpty() ? " to A/c " + v(p, "SavingAccountNo") : "";
        addTxn(a, "Deducted", amt, "Withdrawal" + to, "Pending");
        return res(1, "Withdrawal request of Rs " + money(amt) + " submitted");
    }

    private Object shareTransfer(Map<String, String> p) {
        Account a = find(p.get("AccountNo"));
        if (a == null) return res(0, "No account found");
        addTxn(a, "Share", seed.shareRate.current, "Share transfer at Rs " + money(seed.shareRate.current), "Pending");
        return res(1, "Share transfer request submitted");
    }

    private Object history(Map<String, String> p) {
        Account a = find(p.get("AccountNo"));
        if (a == null) return list(0, "No account found", List.of());
        String type = v(p, "type");
        int page = 0;
        try { page = Math.max(0, Integer.parseInt(v(p, "record"))); } catch (NumberFormatException ignored) { }
        List<Object> rows = new ArrayList<>();
        int skip = page * PAGE;
        for (int i = a.transactions.size() - 1; i >= 0 && rows.size() < PAGE; i--) {
            Transaction t = a.transactions.get(i);
            if (!type.isEmpty() && !type.equalsIgnoreCase(t.type)) continue;
            if (skip > 0) { skip--; continue; }
            rows.add(obj("modifyDate", t.date, "trnxAmount", money(t.amount), "narration", t.narration, "status", t.status));
        }
        return list(1, rows.isEmpty() ? "No transactions" : "Success", rows);
    }

    // ---------------------------------------------------------------- tasks

    private Object taskList() {
        List<Object> rows = new ArrayList<>();
        for (Category c : seed.taskCategories) rows.add(obj("taskid", c.id, "taskname", c.name));
        return list(rows.isEmpty() ? 0 : 1, rows.isEmpty() ? "No tasks" : "Success", rows);
    }

    private Object taskTypes(Map<String, String> p) {
        Category c = catById.get(v(p, "taskid"));
        if (c == null || c.types.isEmpty()) return list(0, "No task types", List.of());
        List<Object> rows = new ArrayList<>();
        for (TaskType t : c.types) {
            int open = 0;
            for (SubTask s : t.subTasks) if (remaining(s) > 0) open++;
            rows.add(obj("tasksubid", t.id, "taskname", t.name, "taskurl", "", "totaltask", String.valueOf(open), "isRecieved", false));
        }
        return list(1, "Success", rows);
    }

    private Object subTasks(Map<String, String> p) {
        TaskType t = typeById.get(v(p, "taskid"));
        List<Object> rows = new ArrayList<>();
        if (t != null) {
            for (SubTask s : t.subTasks) {
                if (remaining(s) <= 0) continue;
                rows.add(obj("tasksubid", s.id, "taskname", catOfSub.get(s.id).name, "taskurl", s.url,
                        "totaltask", String.valueOf(remaining(s)), "isRecieved", false));
            }
        }
        return rows.isEmpty() ? list(0, "No tasks", rows) : list(1, "Success", rows);
    }

    private Object claimTask(Map<String, String> p) {
        Account a = find(p.get("AccountNo"));
        if (a == null) return res(0, "No account found");
        SubTask s = subById.get(v(p, "taskid"));
        if (s == null) return res(0, "No such task");
        if (a.claimed.containsKey(s.id)) return res(0, "Task already received");
        if (remaining(s) <= 0) return res(0, "No tasks left of this kind");
        rollDay(a);
        a.claimed.put(s.id, today());
        claimCount.merge(s.id, 1, Integer::sum);
        a.wallet += s.reward;
        a.dailyIncome += s.reward;
        a.totalIncome += s.reward;
        a.tasksToday++;
        return res(1, "Task received. Rs " + money(s.reward) + " added");
    }

    private Object completedTasks(Map<String, String> p) {
        Account a = find(p.get("AccountNo"));
        if (a == null) return list(0, "No account found", List.of());
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, String> e : a.claimed.entrySet()) {
            SubTask s = subById.get(e.getKey());
            if (s != null) rows.add(taskRow(s, e.getValue(), "Completed"));
        }
        return list(1, rows.isEmpty() ? "No completed tasks" : "Success", rows);
    }

    private Object pendingTasks(Map<String, String> p) {
        Account a = find(p.get("AccountNo"));
        if (a == null) return list(0, "No account found", List.of());
        List<Object> rows = new ArrayList<>();
        for (Category c : seed.taskCategories)
            for (TaskType t : c.types)
                for (SubTask s : t.subTasks)
                    if (!a.claimed.containsKey(s.id) && remaining(s) > 0) rows.add(taskRow(s, "", "Pending"));
        return list(1, rows.isEmpty() ? "No pending tasks" : "Success", rows);
    }

    private Map<String, Object> taskRow(SubTask s, String date, String status) {
        String name = catOfSub.get(s.id).name + " " + typeOfSub.get(s.id).name;
        return obj("taskid", s.id, "taskname", name, "amount", money(s.reward), "date", date, "status", status);
    }

    private int remaining(SubTask s) {
        return s.quota - claimCount.getOrDefault(s.id, 0);
    }

    // ---------------------------------------------------------------- JSON calls

    private Object saveProfileImage(String id, String body) {
        Account a = find(id);
        if (a == null) return obj("code", 0, "message", "No account found", "profile_image", "");
        byte[] bytes = decode(jsonString(body, "base64_img"));
        if (bytes == null) return obj("code", 0, "message", "Invalid image data", "profile_image", "");
        try {
            if (imageDir == null) imageDir = Files.createTempDirectory("evredor-stub-images");
            Path f = imageDir.resolve("profile_" + a.accountNo + "_" + (++imageSeq) + ".jpg");
            Files.write(f, bytes);
            imageFiles.add(f);
            images.put(f.getFileName().toString(), f);
            a.profileImage = baseUrl() + "images/" + f.getFileName();
        } catch (IOException e) {
            return obj("code", 0, "message", "Cannot store image: " + e.getMessage(), "profile_image", "");
        }
        return obj("code", 200, "message", "Profile image saved", "profile_image", a.profileImage);
    }

    private Object setPassword(String id, String body) {
        Account a = find(id);
        if (a == null) return obj("code", 404, "message", "No account found for id " + id, "data", obj("status", 404));
        String pw = jsonString(body, "password");
        if (pw == null || pw.isEmpty()) return obj("code", 400, "message", "Password is required", "data", obj("status", 400));
        a.password = pw;
        return obj("code", 200, "message", "Password updated", "id", a.accountNo);
    }

    /** The string member of a JSON object body, or null when the body or member is missing/bad. */
    private static String jsonString(String body, String key) {
        try {
            JsonObject o = GSON.fromJson(body, JsonObject.class);
            JsonElement e = o == null ? null : o.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- helpers

    private Account find(String key) {
        if (key == null || key.trim().isEmpty()) return null;
        String k = key.trim();
        Account a = accounts.get(k);
        if (a != null) return a;
        for (Account o : accounts.values()) if (o.mobile.equals(k) || o.email.equalsIgnoreCase(k)) return o;
        return null;
    }

    private void rollDay(Account a) {
        String d = today();
        if (!d.equals(a.incomeDate)) { a.incomeDate = d; a.dailyIncome = 0; a.tasksToday = 0; }
    }

    private static void addTxn(Account a, String type, double amount, String narration, String status) {
        a.transactions.add(new Transaction(LocalDateTime.now().format(STAMP), type, amount, narration, status));
    }

    /** Base64 (line breaks allowed, as Android's Base64.DEFAULT makes) to bytes; null if bad/empty. */
    private static byte[] decode(String b64) {
        if (b64 == null) return null;
        String s = b64.replaceAll("\\s", "");
        if (s.startsWith("data:") && s.contains(",")) s = s.substring(s.indexOf(',') + 1);
        try {
            byte[] b = Base64.getDecoder().decode(s);
            return b.length == 0 ? null : b;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** A positive amount, or null. */
    private static Double amount(String s) {
        try {
            double d = Double.parseDouble(s.trim());
            return d > 0 && !Double.isInfinite(d) ? d : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** 1500.0 -> "1500", 12.5 -> "12.5" (two decimals at most). */
    static String money(double d) {
        BigDecimal b = BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return b.signum() == 0 ? "0" : b.toPlainString();
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static String v(Map<String, String> p, String key) {
        String s = p.get(key);
        return s == null ? "" : s.trim();
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> res(int status, String message) {
        return obj("status", status, "message", message);
    }

    private static Map<String, Object> list(int status, String message, List<Object> data) {
        return obj("status", status, "message", message, "data", data);
    }

    private static Map<String, Object> loginRes(String status, String message, Account a) {
        return obj("status", status, "message", message, "accountNo", a == null ? "" : a.accountNo,
                "name", a == null ? "" : a.name, "password", a == null ? "" : a.password);
    }
}
