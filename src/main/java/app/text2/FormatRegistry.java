/*
 * Turns case-insensitive algorithm names into digest, stream cipher, MAC, signer and block cipher
 * objects. Each parse method lowercases its input and checks it against a name list filled by the
 * constructor or against fixed strings. On a match it builds an implementation from the lowercased
 * name; otherwise it throws UnsupportedFormatException. The error message is built from the
 * caller's original string, not the lowercased one.
 */
package app.text2;

import androidx.compose.animation.core.b_2;

import java.util.List;
import java.util.Vector;

import lombok.SneakyThrows;

public class FormatRegistry extends FormatProvider {
    public static final String NAME = StringDecoder.decode(2571, 42, 77);
    public static final String PROVIDER_NAME = StringDecoder.decode(2613, 6, 39);
    /**
     * Public mutable lists, so other code can widen what the parse methods accept. Since inputs
     * are lowercased first, an entry containing uppercase letters can never match.
     */
    public List modeNames = new Vector<>();
    public List typeNames = new Vector<>();
    public List kindNames = new Vector<>();
    public List formatNames = new Vector<>();
    public List variantNames = new Vector<>();

    /**
     * Fills the lists once; the order of entries does not matter because lookups only use
     * contains.
     */
    public FormatRegistry() {
        modeNames.add(StringDecoder.decode(2619, 3, 36));
        modeNames.add(StringDecoder.decode(2622, 5, 118));
        modeNames.add(StringDecoder.decode(2627, 3, 3));
        typeNames.add(StringDecoder.decode(2630, 4, 55));
        typeNames.add(StringDecoder.decode(2634, 6, 114));
        typeNames.add(StringDecoder.decode(2640, 7, 27));
        typeNames.add(StringDecoder.decode(2647, 6, 85));
        typeNames.add(StringDecoder.decode(2653, 7, 52));
        typeNames.add(StringDecoder.decode(2660, 6, 100));
        typeNames.add(StringDecoder.decode(2666, 7, 117));
        typeNames.add(StringDecoder.decode(2673, 6, 77));
        typeNames.add(StringDecoder.decode(2679, 7, 36));
        kindNames.add(StringDecoder.decode(2686, 8, 121));
        kindNames.add(StringDecoder.decode(2694, 10, 22));
        kindNames.add(StringDecoder.decode(2704, 10, 97));
        kindNames.add(StringDecoder.decode(2714, 10, 2));
        kindNames.add(StringDecoder.decode(2724, 10, 6));
        formatNames.add(StringDecoder.decode(2734, 7, 100));
        formatNames.add(StringDecoder.decode(2741, 10, 74));
        variantNames.add(StringDecoder.decode(2751, 3, 82));
        variantNames.add(StringDecoder.decode(2754, 7, 64));
        variantNames.add(StringDecoder.decode(2761, 4, 18));
        variantNames.add(StringDecoder.decode(2765, 9, 37));
    }

    /**
     * Lets the method throw UnsupportedFormatException without declaring it in a throws clause.
     */
    @SneakyThrows
    @Override // app.text2.FormatProvider
    public Digest parseDigest(String str) {
        Object obj;
        // No-argument toLowerCase uses the default locale, so matching can vary by locale; a null
        // str throws NullPointerException here.
        String lowerCase = str.toLowerCase();
        // One extra name is accepted besides the modeNames entries, so removing it from the list
        // alone would not reject it.
        if (!this.modeNames.contains(lowerCase) && !lowerCase.equals(StringDecoder.decode(2774, 4, 11))) {
            throw new UnsupportedFormatException(b_2.a(2778, 40, 82, str, 2818, 16, 58));
        }
        obj = new DigestImpl(lowerCase);
        return (Digest) obj;
    }

    @Override // app.text2.FormatProvider
    public StreamCipher parseStreamCipher(String str) {
        // Delegates so that both entry points share one lookup and the same errors.
        return parseStreamCipherImpl(str);
    }

    @SneakyThrows
    @Override // app.text2.FormatProvider
    public StreamCipher parseStreamCipherImpl(String str) {
        Object obj;
        String lowerCase = str.toLowerCase();
        // A matching name gets the shared PROVIDER_NAME along with the lowercased name.
        if (this.typeNames.contains(lowerCase)) {
            obj = new StreamCipherImpl(lowerCase, PROVIDER_NAME);
            return (StreamCipher) obj;
        }
        else if (lowerCase.equals(StringDecoder.decode(2834, 3, 125)) || lowerCase.equals(StringDecoder.decode(2837, 3, 111))) {
            throw new UnsupportedFormatException(b_2.a(2840, 16, 64, str, 2856, 43, 59));
        } else {
            throw new UnsupportedFormatException(b_2.a(2899, 34, 35, str, 2933, 16, 86));
        }
    }

    @SneakyThrows
    @Override // app.text2.FormatProvider
    public Mac parseMac(String str) {
        Object obj;
        String lowerCase = str.toLowerCase();
        // Only names in kindNames are accepted; there are no aliases or extra names here.
        if (this.kindNames.contains(lowerCase)) {
            obj = new MacImpl(lowerCase);
            return (Mac) obj;
        } else {
            throw new UnsupportedFormatException(b_2.a(2949, 40, 81, str, 2989, 16, 70));
        }
    }

    @Override // app.text2.FormatProvider
    public String getName() {
        return NAME;
    }

    @Override // app.text2.FormatProvider
    public Signer parseSigner(String str) throws UnsupportedFormatException {
        Object obj;
        String lowerCase = str.toLowerCase();
        // An alias is rewritten before lookup. It works only while its replacement is in
        // formatNames, and SignerImpl receives the replacement rather than the alias.
        if (lowerCase.equals(StringDecoder.decode(3005, 3, 21))) {
            lowerCase = StringDecoder.decode(3008, 7, 48);
        }
        if (this.formatNames.contains(lowerCase)) {
            obj = new SignerImpl(lowerCase);
            return (Signer) obj;
        } else {
            throw new UnsupportedFormatException(b_2.a(3015, 43, 125, str, 3058, 16, 110));
        }
    }

    @Override // app.text2.FormatProvider
    public BlockCipher parseBlockCipher(String str) throws UnsupportedFormatException {
        Object obj;
        String lowerCase = str.toLowerCase();
        // Block cipher names are fixed strings, not lists, so editing the lists never changes this
        // method. Three names select EcbCipher and three select CbcCipher.
        if (lowerCase.equals(StringDecoder.decode(3074, 3, 100)) || lowerCase.equals(StringDecoder.decode(3077, 4, 98)) || lowerCase.equals(StringDecoder.decode(3081, 9, 6))) {
            obj = new EcbCipher(lowerCase, PROVIDER_NAME);
        } else if (lowerCase.equals(StringDecoder.decode(3090, 7, 124)) || lowerCase.equals(StringDecoder.decode(3097, 6, 18)) || lowerCase.equals(StringDecoder.decode(3103, 7, 22))) {
            obj = new CbcCipher(lowerCase, PROVIDER_NAME);
        } else {
            // Any other name, including those valid for other parse methods, is rejected.
            throw new UnsupportedFormatException(b_2.a(3110, 39, 96, str, 3149, 16, 123));
        }
        return (BlockCipher) obj;
    }
}
