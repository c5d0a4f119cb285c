// Part of the replacement for the app's backend (not available): the sign-in commands of the game
// SDK's account protocol, which the MiLink stand-in (stubs/java/com/mi/milink) POSTs here as
// /milink/{command} with the request's protobuf bytes; the answer is the response's protobuf bytes.
package replacement.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Messages (field numbers from the app's Phone.proto / Account.proto):
 * GetCaptchaReq{1 phoneNum, 2 type, 3 lang, 4 check, 5 appid} -> GetCaptchaRsp{1 retCode, 2 is_first};
 * LoginByPhoneReq{1 phoneNum, 3 captcha, 4 type, 6 isSaveSt, 7 appid} -> LoginByPhoneRsp{1 retCode,
 * 2 uuid, 3 serviceToken, 4 securityKey, 5 passToken, 6 nickname, 7 headinfo, 8 sex, 9 hasInnerAvatar,
 * 10 hasInnerNickname, 11 hasInnerSex, 12 loginStatus, 13 birthday, 14 hasInnerBirthday};
 * LoginReq{1 accountType, 2 code, 3 openid, 4 accessToken, 5 isSaveSt, 6 appid} -> LoginRsp{1 retCode,
 * 2 uuid, 3 serviceToken, 4 securityKey, 5 passToken, 6 nickname, 7 headimgurl, 8 sex, 9 loginStatus,
 * 10 hasInnerAvatar, 11 hasInnerNickname, 12 hasInnerSex, 13 isSetGuide, 14 errMsg}.
 */
public final class Milink {

    public static final int WRONG_CODE = 70016;

    private final Store s;

    public Milink(Store store) {
        this.s = store;
    }

    /** The answer bytes, or null for a command this server does not know. */
    public byte[] handle(String command, byte[] body) {
        Map<Integer, Object> req = decode(body);
        switch (command) {
            case "misdk.account.getcaptcha": {
                String phone = phone(str(req, 1));
                if (phone == null) return new Enc().varint(1, 10004).bytes();
                boolean first = !s.phoneToUuid.containsKey(phone);
                s.sendSms(phone);
                return new Enc().varint(1, 0).varint(2, first ? 1 : 0).bytes();
            }
            case "misdk.account.loginbyphone": {
                String phone = phone(str(req, 1));
                if (phone == null || !s.checkSms(phone, str(req, 3))) return new Enc().varint(1, WRONG_CODE).bytes();
                boolean isNew = !s.phoneToUuid.containsKey(phone);
                Store.Session session = s.login(phone);
                Store.User u = s.users.get(session.uuid);
                return new Enc().varint(1, 0).varint(2, u.uuid).string(3, session.token).string(4, session.securityKey)
                        .string(5, session.securityKey).string(6, u.nickname).string(7, s.avatar(u)).varint(8, u.sex)
                        .varint(9, u.headImgTs > 0 ? 1 : 0).varint(10, u.nickname.isEmpty() ? 0 : 1).varint(11, u.sex > 0 ? 1 : 0)
                        .varint(12, isNew ? 1 : 0).string(13, u.birthday).varint(14, u.birthday.isEmpty() ? 0 : 1).bytes();
            }
            case "misdk.account.login": {
                // WeChat / QQ / Weibo: the account is the open id the sign-in stand-in handed over
                int type = (int) num(req, 1);
                String id = str(req, 3);
                if (id == null || id.isEmpty()) id = str(req, 2);
                if (id == null || id.isEmpty()) return new Enc().varint(1, 10005).string(14, "no account").bytes();
                String key = "oauth" + type + ":" + id;
                boolean isNew = !s.phoneToUuid.containsKey(key);
                Store.Session session = s.login(key);
                Store.User u = s.users.get(session.uuid);
                if (isNew) {
                    String[] names = {"", "微信用户", "QQ用户", "微博用户"};
                    u.nickname = (type >= 1 && type <= 3 ? names[type] : "用户") + u.uuid;
                }
                return new Enc().varint(1, 0).varint(2, u.uuid).string(3, session.token).string(4, session.securityKey)
                        .string(5, session.securityKey).string(6, u.nickname).string(7, s.avatar(u)).varint(8, u.sex)
                        .varint(9, isNew ? 1 : 0).varint(10, u.headImgTs > 0 ? 1 : 0).varint(11, 1).varint(12, u.sex > 0 ? 1 : 0)
                        .varint(13, 1).bytes();
            }
            default:
                return null;
        }
    }

    private static String phone(String raw) {
        if (raw == null) return null;
        // over HTTP the SDK URL-encodes the number ("%2B86..."); over MiLink it is sent as typed
        return Store.phoneNumber(raw.contains("%") ? Req.decode(raw, false) : raw);
    }

    // ------------------------------------------------------------------ protobuf wire format

    static Map<Integer, Object> decode(byte[] b) {
        Map<Integer, Object> out = new HashMap<>();
        int[] pos = {0};
        while (pos[0] < b.length) {
            long tag = varint(b, pos);
            int field = (int) (tag >>> 3), wire = (int) (tag & 7);
            switch (wire) {
                case 0:
                    out.put(field, varint(b, pos));
                    break;
                case 1:
                    pos[0] += 8;
                    break;
                case 2: {
                    int len = (int) varint(b, pos);
                    byte[] v = new byte[len];
                    System.arraycopy(b, pos[0], v, 0, len);
                    pos[0] += len;
                    out.put(field, v);
                    break;
                }
                case 5:
                    pos[0] += 4;
                    break;
                default:
                    return out;
            }
        }
        return out;
    }

    private static long varint(byte[] b, int[] pos) {
        long v = 0;
        for (int shift = 0; pos[0] < b.length; shift += 7) {
            int x = b[pos[0]++] & 0xff;
            v |= (long) (x & 0x7f) << shift;
            if ((x & 0x80) == 0) break;
        }
        return v;
    }

    private static String str(Map<Integer, Object> m, int field) {
        Object v = m.get(field);
        return v instanceof byte[] ? new String((byte[]) v, StandardCharsets.UTF_8) : null;
    }

    private static long num(Map<Integer, Object> m, int field) {
        Object v = m.get(field);
        return v instanceof Long ? (Long) v : 0;
    }

    static final class Enc {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        private void raw(long v) {
            while ((v & ~0x7fL) != 0) {
                out.write((int) ((v & 0x7f) | 0x80));
                v >>>= 7;
            }
            out.write((int) v);
        }

        Enc varint(int field, long v) {
            raw((long) field << 3);
            raw(v);
            return this;
        }

        Enc string(int field, String v) {
            if (v == null) return this;
            byte[] b = v.getBytes(StandardCharsets.UTF_8);
            raw(((long) field << 3) | 2);
            raw(b.length);
            out.write(b, 0, b.length);
            return this;
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }
}
