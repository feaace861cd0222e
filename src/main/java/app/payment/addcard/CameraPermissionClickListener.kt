package app.payment.addcard

import android.Manifest
import android.view.View
import app.extensions.requestPermission
import mobi.foo.zain.R

class CameraPermissionClickListener(private val screen: AddCardDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The safe call makes a click do nothing while the dialog has no activity. Otherwise this
        // asks for camera permission using the dialog's strings and result code 60.
        screen.activity?.requestPermission(
            permission = Manifest.permission.CAMERA,
            granted = LaunchScannerAction(screen),
            requestTitle = screen.getString(R.string.scr_2_5_14_cam_access),
            requestMessage = screen.getString(R.string.scr_2_5_14_cam_access),
            permit = screen.getString(R.string.scr_2_5_14_yes),
            forbid = screen.getString(R.string.scr_2_5_14_no),
            deniedTitle = screen.getString(R.string.scr_2_5_17_denied),
            deniedMessage = screen.getString(R.string.scr_2_5_17_a_desc),
            deniedPositive = screen.getString(R.string.scr_2_5_17_settings),
            deniedNegative = screen.getString(R.string.scr_2_5_17_cancel),
            resultCode = 60
        )
    }
}
