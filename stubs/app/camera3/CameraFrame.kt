// Stand-in for Fotoapparat's preview frame, under the name the in-tree camera code imports.
package app.camera3

import app.size.FrameSize

class CameraFrame(val size: FrameSize, val data: ByteArray, val rotation: Int)
