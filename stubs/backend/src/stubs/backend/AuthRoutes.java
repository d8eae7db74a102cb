/*
 * Stand-in for the product's backend server (the server that commands the child devices; it is not
 * rebuilt here), in memory, loopback only: the start path and sign-in endpoints. Field names follow the
 * app's models (CheckMobileNumberWithSendOtp*, EnterOTP*, AddNewUser*, AddMpin*, ValidateMpin*,
 * UserProfile*, LogoutRequest, GenerateQrResponse, CountryCodeResponse). A pairing QR's URL serves a PNG
 * of the QR code for that URL (ZXing).
 *
 * Flow the app follows: send OTP (status says whether the number belongs to a parent) -> known number:
 * OTP entry; new number: registration, which creates the parent and sends a fresh OTP -> verify OTP,
 * which issues the bearer token -> set or enter the MPIN.
 */
package stubs.backend;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import stubs.backend.BackendStub.Reply;
import stubs.backend.BackendStub.Request;
import stubs.backend.BackendStub.Routes;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

final class AuthRoutes {

    private AuthRoutes() {
    }

    static void register(Routes r) {
        r.open("GET", "country/codes", req -> Reply.ok(req.store.all("countryCodes")));
        r.open("POST", "parent/otp/send", AuthRoutes::sendOtp);
        r.open("POST", "parent/otp/verify", AuthRoutes::verifyOtp);
        // Open: the app registers a new number before it has verified an OTP, so it has no token yet
        r.open("POST", "parent/register", AuthRoutes::addNewUser);
        r.add("POST", "parent/mpin", AuthRoutes::addAndUpdateMpin);
        r.add("POST", "parent/mpin/validate", AuthRoutes::validateMpin);
        r.add("POST", "parent/profile", AuthRoutes::profile);
        r.add("POST", "parent/logout", AuthRoutes::logout);
        r.add("POST", "parent/qr/generate", req -> qr(req, "parentQrCodes", "child/pair/"));
        r.add("POST", "antitheft/qr/generate", req -> qr(req, "antiTheftQrCodes", "antitheft/pair/"));
        // Open: the app's image loader fetches the QR image that a generate call pointed to, without a token
        r.open("GET", "child/pair/{code}", req -> qrImage(req, "parentQrCodes", "child/pair/"));
        r.open("GET", "antitheft/pair/{code}", req -> qrImage(req, "antiTheftQrCodes", "antitheft/pair/"));
    }

    private static JsonObject parentByPhone(Request req, String phone) {
        return phone == null ? null : req.store.find("parents", "phoneNumber", phone);
    }

    private static String newOtp(Request req, String phone) {
        String otp = req.store.random("0123456789", 6);
        req.store.otps.put(phone, otp);
        BackendStub.log("OTP for " + phone + ": " + otp);
        return otp;
    }

    /** The {message, status, childId, token} shape several answers share. */
    private static JsonObject result(boolean status, String message, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("status", status);
        o.addProperty("childId", 0);
        o.addProperty("token", token == null ? "" : token);
        return o;
    }

    // CheckMobileNumberWithSendOtpRequest {phoneNumber} -> CheckMobileNumberWithSendOtpResponse
    private static Reply sendOtp(Request req) {
        String phone = req.str("phoneNumber");
        if (phone == null || phone.isBlank()) return Reply.ok(result(false, "Mobile number is required", null));
        newOtp(req, phone);
        boolean known = parentByPhone(req, phone) != null;
        return Reply.ok(result(known, known ? "OTP sent successfully" : "Mobile number is not registered", null));
    }

    // EnterOTPRequest {phoneNo, otp, isRemember} -> EnterOTPResponse
    private static Reply verifyOtp(Request req) {
        String phone = req.str("phoneNo");
        String otp = req.str("otp");
        JsonObject o = new JsonObject();
        o.addProperty("otp", otp == null ? "" : otp);
        o.addProperty("parentId", -1);
        o.addProperty("uniqueCode", "");
        o.addProperty("jwtToken", "");
        o.addProperty("mpinExist", false);
        o.addProperty("refreshToken", "");
        o.add("deviceId", null);
        String expected = phone == null ? null : req.store.otps.get(phone);
        if (expected == null || !expected.equals(otp)) {
            o.addProperty("messgae", "Invalid OTP");
            o.addProperty("status", false);
            return Reply.ok(o);
        }
        JsonObject parent = parentByPhone(req, phone);
        if (parent == null) {
            o.addProperty("messgae", "Mobile number is not registered, please register");
            o.addProperty("status", false);
            return Reply.ok(o);
        }
        req.store.otps.remove(phone);
        int parentId = parent.get("parentId").getAsInt();
        String refresh = req.store.random("0123456789abcdef", 32);
        parent.addProperty("refreshToken", refresh);
        o.addProperty("messgae", "OTP verified successfully");
        o.addProperty("status", true);
        o.addProperty("parentId", parentId);
        o.addProperty("uniqueCode", parent.get("uniqueCode").getAsString());
        o.addProperty("jwtToken", req.store.newToken(parentId));
        o.addProperty("mpinExist", parent.has("mpin") && !parent.get("mpin").isJsonNull());
        o.addProperty("refreshToken", refresh);
        o.add("deviceId", parent.get("deviceId"));
        return Reply.ok(o);
    }

    // AddNewUserRequest {email, name, phoneNumber, deviceId, ddeviceToken, deviceName} -> AddNewUserResponse
    private static Reply addNewUser(Request req) {
        String phone = req.str("phoneNumber");
        JsonObject o = new JsonObject();
        o.addProperty("parentId", -1);
        o.addProperty("uniqueCode", "");
        if (phone == null || phone.isBlank()) {
            o.addProperty("message", "Mobile number is required");
            o.addProperty("status", false);
            return Reply.ok(o);
        }
        if (parentByPhone(req, phone) != null) {
            o.addProperty("message", "Mobile number is already registered");
            o.addProperty("status", false);
            return Reply.ok(o);
        }
        int parentId = req.store.nextId();
        String uniqueCode = req.store.random("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 8);
        JsonObject parent = new JsonObject();
        parent.addProperty("parentId", parentId);
        parent.addProperty("name", req.str("name"));
        parent.addProperty("email", req.str("email"));
        parent.addProperty("phoneNumber", phone);
        parent.addProperty("deviceId", req.str("deviceId"));
        parent.addProperty("deviceToken", req.str("ddeviceToken"));
        parent.addProperty("deviceName", req.str("deviceName"));
        parent.addProperty("uniqueCode", uniqueCode);
        parent.add("mpin", null);
        req.store.table("parents").add(parent);
        newOtp(req, phone);
        o.addProperty("message", "Registered successfully, OTP sent");
        o.addProperty("status", true);
        o.addProperty("parentId", parentId);
        o.addProperty("uniqueCode", uniqueCode);
        return Reply.ok(o);
    }

    // AddMpinRequest {parentId, newMpin} -> AddMpinResponse; the app stores the answer's token as its JWT
    private static Reply addAndUpdateMpin(Request req) {
        JsonObject parent = req.store.find("parents", "parentId", req.integer("parentId"));
        String mpin = req.str("newMpin");
        if (parent == null) return Reply.ok(result(false, "Parent not found", null));
        if (mpin == null || mpin.isBlank()) return Reply.ok(result(false, "MPIN is required", null));
        parent.addProperty("mpin", mpin);
        return Reply.ok(result(true, "MPIN saved successfully", req.token));
    }

    // ValidateMpinRequest {parentId, newMpin} -> ValidateMpinResponse
    private static Reply validateMpin(Request req) {
        JsonObject parent = req.store.find("parents", "parentId", req.integer("parentId"));
        if (parent == null) return Reply.ok(result(false, "Parent not found", null));
        boolean ok = parent.has("mpin") && !parent.get("mpin").isJsonNull()
                && parent.get("mpin").getAsString().equals(req.str("newMpin"));
        return Reply.ok(ok ? result(true, "MPIN verified", req.token) : result(false, "Incorrect MPIN", null));
    }

    // UserProfileRequest {parentId} -> UserProfileResponse
    private static Reply profile(Request req) {
        JsonObject parent = req.store.find("parents", "parentId", req.integer("parentId"));
        if (parent == null) return Reply.error(404, "Parent not found");
        JsonObject o = new JsonObject();
        o.add("mobileNumber", parent.get("phoneNumber"));
        o.add("email", parent.get("email"));
        o.add("userName", parent.get("name"));
        return Reply.ok(o);
    }

    // LogoutRequest {parentId} -> AddMpinResponse; the token of the request stops working
    private static Reply logout(Request req) {
        req.store.tokens.remove(req.token);
        return Reply.ok(result(true, "Logged out successfully", null));
    }

    // -> GenerateQrResponse {url}: a pairing code the stand-in makes and keeps for the parent
    private static Reply qr(Request req, String table, String pathPrefix) {
        String code = req.store.random("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 10);
        JsonObject row = new JsonObject();
        row.addProperty("parentId", req.parentId);
        row.addProperty("code", code);
        req.store.table(table).add(row);
        JsonObject o = new JsonObject();
        o.addProperty("url", pairUrl(req, pathPrefix, code));
        return Reply.ok(o);
    }

    private static String pairUrl(Request req, String pathPrefix, String code) {
        return "http://" + (req.host == null ? "127.0.0.1" : req.host) + "/rest/" + pathPrefix + code;
    }

    // -> a PNG of the QR code that encodes the pairing URL itself (ZXing); an unknown code is 404
    private static Reply qrImage(Request req, String table, String pathPrefix) throws Exception {
        String code = req.path.get("code");
        if (req.store.find(table, "code", code) == null) return Reply.error(404, "Unknown pairing code");
        BitMatrix matrix = new QRCodeWriter().encode(pairUrl(req, pathPrefix, code), BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Reply.ok(png.toByteArray());
    }
}
