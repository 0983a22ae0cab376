/*
 * Part of the stand-in for the store's REST backend, used by the tests: users, one-time codes (phone
 * OTP, e-mail PIN after sign-up) and access/refresh tokens.
 */
package stubs.backend;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.backend.StoreServer.obj;

final class Accounts {

    static final class User {
        String email, phone, firstName, lastName, password;
        boolean verified;
    }

    private record Session(User user, String access, String refresh) {}

    private final List<User> users = new ArrayList<>();
    /** Pending one-time code by phone or e-mail. */
    final Map<String, String> codes = new HashMap<>();
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** The key a phone or e-mail is kept under: e-mails lower-cased, phones without spaces or dashes. */
    static String key(String phoneOrEmail) {
        String value = phoneOrEmail.trim();
        return value.contains("@") ? value.toLowerCase(Locale.ROOT) : value.replaceAll("[\\s-]", "");
    }

    /** The code is fixed per phone or e-mail, so a test can also work it out; it is valid once. */
    private String newCode(String key) {
        String code = String.format("%04d", 1000 + Math.floorMod(key.hashCode(), 9000));
        codes.put(key, code);
        System.out.println("[store backend] verification code for " + key + ": " + code);
        return code;
    }

    private static boolean isPhone(String value) {
        return value.matches("\\+?\\d{7,15}");
    }

    private static boolean isEmail(String value) {
        return value.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    User find(String key) {
        return users.stream().filter(u -> key.equals(u.email) || key.equals(u.phone)).findFirst().orElse(null);
    }

    static Map<String, Object> profile(User user) {
        return obj("email", user.email, "first_name", user.firstName, "last_name", user.lastName, "phone", user.phone);
    }

    User userFor(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        Session session = byAccess.get(authorization.substring(7).trim());
        return session == null ? null : session.user;
    }

    void expireAccessTokens() {
        byAccess.clear();
    }

    private String token() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    private static StoreServer.ApiError unauthorized(String message) {
        return new StoreServer.ApiError(401, obj("detail", message));
    }

    Object sendCode(StoreServer.Req r) {
        String phone = key(r.need("phone"));
        if (!isPhone(phone)) throw StoreServer.invalid("phone", "Enter a valid phone number.||أدخل رقم هاتف صحيحاً.");
        newCode(phone);
        return obj("detail", "Verification code sent.||تم إرسال رمز التحقق.");
    }

    /** Phone + OTP, e-mail + password, or e-mail + sign-up PIN; the source is not needed to tell them apart. */
    Object token(StoreServer.Req r) {
        String username = key(r.need("username"));
        String password = r.need("password");
        r.need("source");
        User user = find(username);
        if (password.equals(codes.get(username))) {
            codes.remove(username);
            if (user == null && isPhone(username)) {
                user = new User();
                user.phone = username;
                users.add(user);
            }
            if (user == null) throw unauthorized("Invalid verification code.||رمز التحقق غير صحيح.");
            user.verified = true;
        } else if (isPhone(username)) {
            throw unauthorized("Invalid verification code.||رمز التحقق غير صحيح.");
        } else if (user == null || !password.equals(user.password)) {
            throw unauthorized("Invalid e-mail or password.||البريد الإلكتروني أو كلمة المرور غير صحيحة.");
        } else if (!user.verified) {
            throw new StoreServer.ApiError(403, obj("detail", "Please verify your e-mail first.||يرجى تأكيد بريدك الإلكتروني أولاً."));
        }
        Session session = new Session(user, token(), token());
        byAccess.put(session.access, session);
        byRefresh.put(session.refresh, session);
        return obj("access", session.access, "refresh", session.refresh, "user", profile(user));
    }

    Object refresh(StoreServer.Req r) {
        Session old = byRefresh.get(r.need("refresh"));
        if (old == null) throw unauthorized("Token is invalid or expired.||الرمز غير صالح أو منتهي الصلاحية.");
        byAccess.remove(old.access);
        Session session = new Session(old.user, token(), old.refresh);
        byAccess.put(session.access, session);
        byRefresh.put(session.refresh, session);
        return obj("access", session.access);
    }

    private void checkEmailFree(String email, User self) {
        if (!isEmail(email)) throw StoreServer.invalid("email", "Enter a valid e-mail address.||أدخل بريداً إلكترونياً صحيحاً.");
        User other = find(email);
        if (other != null && other != self) throw StoreServer.invalid("email", "This e-mail is already registered.||هذا البريد الإلكتروني مسجل مسبقاً.");
    }

    private static void checkPassword(String field, String password) {
        if (password.length() < 6) throw StoreServer.invalid(field, "The password must have at least 6 characters.||يجب أن تتكون كلمة المرور من 6 أحرف على الأقل.");
    }

    Object signUp(StoreServer.Req r) {
        String first = r.need("first_name"), last = r.need("last_name");
        String email = key(r.need("email"));
        checkEmailFree(email, null);
        String password = r.need("password");
        checkPassword("password", password);
        String phone = r.str("phone") == null || r.str("phone").isBlank() ? null : key(r.str("phone"));
        if (phone != null && !isPhone(phone)) throw StoreServer.invalid("phone", "Enter a valid phone number.||أدخل رقم هاتف صحيحاً.");
        User user = new User();
        user.firstName = first;
        user.lastName = last;
        user.email = email;
        user.phone = phone;
        user.password = password;
        users.add(user);
        newCode(email);
        return obj("first_name", first, "last_name", last, "email", email, "phone", phone);
    }

    Object resendVerifyEmail(StoreServer.Req r) {
        String email = key(r.need("email"));
        User user = find(email);
        if (user == null || user.verified) throw StoreServer.invalid("email", "No unverified account uses this e-mail.||لا يوجد حساب غير مؤكد بهذا البريد.");
        newCode(email);
        return obj("detail", "Verification e-mail sent.||تم إرسال بريد التحقق.");
    }

    /** Answers the same whether or not an account uses the e-mail, as password-reset forms do. */
    Object forgetPassword(StoreServer.Req r) {
        String email = key(r.need("email"));
        if (!isEmail(email)) throw StoreServer.invalid("email", "Enter a valid e-mail address.||أدخل بريداً إلكترونياً صحيحاً.");
        if (find(email) != null) System.out.println("[store backend] password reset e-mail for " + email);
        return obj("detail", "If an account uses this e-mail, a reset link was sent.||إذا كان هناك حساب بهذا البريد فقد أرسلنا رابط إعادة التعيين.");
    }

    Object changePassword(StoreServer.Req r) {
        String current = r.need("current_password"), next = r.need("new_password");
        if (!current.equals(r.user.password)) throw StoreServer.invalid("current_password", "The current password is wrong.||كلمة المرور الحالية غير صحيحة.");
        checkPassword("new_password", next);
        r.user.password = next;
        return obj("detail", "Password changed.||تم تغيير كلمة المرور.");
    }

    /** Revokes the session of the access token that made the call. */
    Object signOut(StoreServer.Req r) {
        Session session = byAccess.remove(r.headers.getFirst("Authorization").substring(7).trim());
        byRefresh.remove(session.refresh);
        return obj("detail", "Signed out.||تم تسجيل الخروج.");
    }

    /** Null fields (e.g. an unchanged e-mail) keep their value. */
    Object updateProfile(StoreServer.Req r) {
        User user = r.user;
        String email = r.str("email"), phone = r.str("phone");
        if (email != null && !email.isBlank()) checkEmailFree(key(email), user);
        if (phone != null && !phone.isBlank() && !isPhone(key(phone))) throw StoreServer.invalid("phone", "Enter a valid phone number.||أدخل رقم هاتف صحيحاً.");
        if (email != null && !email.isBlank()) user.email = key(email);
        if (phone != null && !phone.isBlank()) user.phone = key(phone);
        if (r.str("first_name") != null) user.firstName = r.str("first_name").trim();
        if (r.str("last_name") != null) user.lastName = r.str("last_name").trim();
        return profile(user);
    }
}
