// Stand-in for Fotoapparat's lens positions.
package io.fotoapparat.characteristic

enum class LensPosition { Back }
