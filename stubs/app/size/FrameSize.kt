// Stand-in for Fotoapparat's resolution type, under the name the in-tree camera code imports.
package app.size

data class FrameSize(val width: Int, val height: Int)
