// Stand-in for androidx.emoji (not served here): EmojiCompat.init hands on to the served androidx.emoji2.
package androidx.emoji.text;

public final class EmojiCompat {
    private EmojiCompat() {
    }

    public static androidx.emoji2.text.EmojiCompat init(androidx.emoji2.text.EmojiCompat.Config config) {
        return androidx.emoji2.text.EmojiCompat.init(config);
    }
}
