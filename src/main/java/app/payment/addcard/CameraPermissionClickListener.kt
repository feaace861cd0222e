package app.payment.addcard

import android.Manifest
import android.view.View
import app.extensions.requestPermission
import mobi.foo.zain.R

class CameraPermissionClickListener(private val screen: AddCardDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The safe call makes a click do nothing while the dialog has no activity. Otherwise this
        // asks for camera permission using the dialog's strings.
        screen.activity?.requestPermission(
            permission = Manifest.permission.CAMERA,
            onPermissionGranted = LaunchScannerAction(screen),
            rationalTitle = screen.getString(R.string.scr_2_5_14_cam_access),
            rationalDescription = screen.getString(R.string.scr_2_5_14_cam_access),
            rationalPositive = screen.getString(R.string.scr_2_5_14_yes),
            rationalNegative = screen.getString(R.string.scr_2_5_14_no),
            resetPermissionTitle = screen.getString(R.string.scr_2_5_17_denied),
            resetPermissionBody = screen.getString(R.string.scr_2_5_17_a_desc),
            resetPositive = screen.getString(R.string.scr_2_5_17_settings),
            resetNegative = screen.getString(R.string.scr_2_5_17_cancel)
        )
    }
}
