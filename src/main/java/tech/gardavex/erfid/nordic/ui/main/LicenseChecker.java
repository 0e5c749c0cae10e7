/*
 * Checks a signed license text against a fixed RSA public key and, when the signature verifies,
 * returns the fields of its payload. The key is rebuilt from the Base64 modulus and exponent on
 * each call. Any failure, malformed input included, is logged and ends in a null result.
 */
package tech.gardavex.erfid.nordic.ui.main;

import android.util.Base64;
import android.util.Log;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.RSAPublicKeySpec;

import tech.gardavex.erfid.nordic.ui.util.LoggerHandler;

public class LicenseChecker {
    String ModulusParam = "mgJoZ6pEPZepJkE96n3gQwEOEPpO3oK83z38TnFKzof9IQnH4/VU6SxtpduElVzDcqtgkIaFlT4Lx4ksQxsqkbMeeLDGn+NNOKfMDLMpxEbE63DYhYEaJtOzQxSyFg/7Y+4O2XX5IOpMVD3NUSgzXVbLgir7Edt9/AQ8rlu5XH1I/HaDc0+k92rGJXfnbdwbomlG4Zx8xuFJoWy+OGLT6eA7ogR3w/zfj9Ga7UJtg0sWKqAPz6FS3NIFG7Cw78Uee35e1nKfmL6IvVYXH5X+8DM2ox4EZXuFYOXRFmqfgpxlvlOFSTAdc/3mAZPc3ZzyulVqSZM6/dXxpOrBYTh/rw==";
    String ExponentParam = "AQAB";
    // License data: first line is the Base64 payload, second line its Base64 signature.
    // Returns the NUL-separated payload fields if the signature is valid, otherwise null.
    public String[] getAndValidLicenseData(String LicenseData)
    {
        try {
            byte[] bytesModul = Base64.decode(ModulusParam,0);
            // Signum 1 reads the bytes as an unsigned magnitude, so a first byte with its top bit
            // set cannot give a negative modulus.
            BigInteger modul = new BigInteger(1,bytesModul);
            byte[] bytesExpon = Base64.decode(ExponentParam,0);
            BigInteger expon = new BigInteger(1, bytesExpon);
            RSAPublicKeySpec specKey = new RSAPublicKeySpec(modul, expon);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(specKey);
            Signature verifySign = Signature.getInstance("SHA1withRSA");
            verifySign.initVerify(key);
            String[] fnd = LicenseData.split("\n");
            // The signature covers the decoded payload bytes, not their Base64 text; a null
            // argument or a missing second line throws here and also ends in the catch.
            byte[] forGetLic = Base64.decode(fnd[0].getBytes(),0);
            verifySign.update(forGetLic);
            if (verifySign.verify(Base64.decode(fnd[1].getBytes(),0))) {
                String st = new String(forGetLic, StandardCharsets.UTF_8);
                // Trailing empty fields are dropped, so "a\0b\0" splits into ["a", "b"].
                String[] st2 = st.split("\0");
                return st2;
            }
        } catch (Exception ex) {
            new LoggerHandler().log(Log.ERROR, ex);
        }
        return null;
    }
}
