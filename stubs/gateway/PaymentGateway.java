// Stands in for the payment gateways the deposit screen opens (upigateway, payminati), a billing
// service that can't be had here: it answers unpaid (RESULT_CANCELED) and finishes. Only a test's
// own call to pay() makes its next answer paid (RESULT_OK).
package gateway;

import android.app.Activity;
import android.os.Bundle;

public class PaymentGateway extends Activity {
    private static boolean paid;

    public static void pay() {
        paid = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(paid ? RESULT_OK : RESULT_CANCELED, getIntent());
        paid = false;
        finish();
    }
}
