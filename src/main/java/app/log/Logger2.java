/*
 * Wraps android.util.Log behind a static enabled switch, which is off until set; every method
 * except verbose sends the message through printChunked, which splits it into pieces of at most
 * 10240 characters.
 */
package app.log;

import android.text.TextUtils;
import android.util.Log;

public class Logger2 {
   public static final int LEVEL_INFO = 0;
   public static final int LEVEL_VERBOSE = 1;
   public static final int LEVEL_DEBUG = 2;
   public static final int LEVEL_WARN = 3;
   public static final int LEVEL_ERROR = 4;
   public static boolean enabled = false;


   // 按 10240 个字符分段输出日志
   public static void printChunked(int _level, String tag, String message) {
      // An empty tag or message prints nothing. The message is trimmed first, so a 25000-character
      // text is logged as pieces 0-10240, 10240-20480 and 20480-25000.
      if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(message)) {
         String content = message.trim();
         int maxLength = 10240;

         for (int start = 0; start < content.length(); start += maxLength) {
            String chunk;
            if (content.length() <= start + maxLength) {
               chunk = content.substring(start);
            } else {
               chunk = content.substring(start, start + maxLength);
            }

            // Info and debug pieces are trimmed again, verbose and warn are not; error uses Log.w
            // like warn, and any other level value prints nothing.
            switch (_level) {
               case LEVEL_INFO:
                  Log.i(tag, chunk.trim());
                  break;
               case LEVEL_VERBOSE:
                  Log.v(tag, chunk);
                  break;
               case LEVEL_DEBUG:
                  Log.d(tag, chunk.trim());
                  break;
               case LEVEL_WARN:
               case LEVEL_ERROR:
                  Log.w(tag, chunk);
                  break;
            }
         }
      }
   }


   public static void info(String tag, String message) {
      if (enabled) {
         printChunked(LEVEL_INFO, tag, message);
      }
   }

   /**
    * Sends the message in one call, without the length split or the empty checks.
    */
   public static void verbose(String tag, String message) {
      if (enabled) {
         Log.v(tag, message);
      }
   }

   public static void verboseLong(String tag, String message) {
      if (enabled) {
         printChunked(LEVEL_VERBOSE, tag, message);
      }
   }

   public static void warn(String tag, String message) {
      if (enabled) {
         printChunked(LEVEL_WARN, tag, message);
      }
   }

   public static void error(String tag, String message) {
      if (enabled) {
         printChunked(LEVEL_ERROR, tag, message);
      }
   }
}
