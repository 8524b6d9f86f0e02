package com.zenbetor.vicare.screen.dashboard.impl

import android.content.Context
import android.view.View
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContentView
import com.zenbetor.vicare.screen.dashboard.tile.view.TileLayout

/**
 * Each factory's type must equal its index in types, because the adapter looks factories
 * up by view type.
 */
interface TileRepresentation {

    val visiblePositions: List<Int>

    val types: Array<out TileState>

    fun isDraggableType(type: Int): Boolean

    /**
     * No tile here can be dragged.
     */
    object AnalysisRepresentation : TileRepresentation {

        override val visiblePositions: List<Int> = listOf()

        override val types: Array<AnalysisTiles> = AnalysisTiles.values()

        override fun isDraggableType(type: Int): Boolean = false
    }

    object DashboardRepresentation : TileRepresentation {

        // Checked by the adapter against item positions
        override val visiblePositions: List<Int> = listOf(0, 1, 2)

        override val types: Array<DashboardTiles> = DashboardTiles.values()

        /**
         * Header tiles stay fixed. The ViShare headers are not excluded, so they remain draggable.
         */
        override fun isDraggableType(type: Int): Boolean {
            return type != DashboardTiles.CtaHeader.type
                    && type != DashboardTiles.WeatherForecastHeader.type
                    && type != DashboardTiles.JuneEnergy.type
        }
    }

    interface TileState {

        val type: Int

        fun createView(context: Context): View
    }

    enum class AnalysisTiles : TileState {
        Thermal {
            override fun createView(context: Context): View {
                return TileLayout(context).setContent(TileContentView.HeroValue())
            }
        },
        Icon {

            override fun createView(context: Context): View {
                return TileLayout(context)
            }
        };

        /**
         * Type is the ordinal, so the order of constants fixes both the view type and the lookup
         * index: Thermal is 0, Icon is 1.
         */
        override val type: Int = ordinal

    }

    enum class DashboardTiles : TileState {
        CtaHeader {

            override fun createView(context: Context): View {
                return com.zenbetor.vicare.screen.dashboard.tile.view.headers.CtaHeader(
                    context
                )
            }
        },
        JuneEnergy {

            override fun createView(context: Context): View {
                return com.zenbetor.vicare.screen.dashboard.tile.view.headers.JuneEnergyHeader(
                    context
                )
            }
        },
        ViShare {
            override fun createView(context: Context): View {
                return com.zenbetor.vicare.screen.dashboard.tile.view.headers.ShareHeader(
                    context
                )
            }
        },
        /**
         * Builds the same view as ViShare but has its own type, so the two never share recycled
         * views.
         */
        ViShareFuelCell {
            override fun createView(context: Context): View {
                return com.zenbetor.vicare.screen.dashboard.tile.view.headers.ShareHeader(
                    context
                )
            }
        },
        WeatherForecastHeader {

            override fun createView(context: Context): View {
                return com.zenbetor.vicare.screen.dashboard.tile.view.headers.WeatherForecastHeader(
                    context
                )
            }
        },
        Icon {

            override fun createView(context: Context): View {
                return TileLayout(context)
            }
        },
        IconWithStatus {

            override fun createView(context: Context): View {
                return TileLayout(context).setContent(TileContentView.IconWithStatus())
            }
        },
        Temperature {

            override fun createView(context: Context): View {
                return TileLayout(context).setContent(TileContentView.Temperature())
            }
        },
        RoomTemperature {

            override fun createView(context: Context): View {
                return TileLayout(context).setContent(TileContentView.TemperatureLayout())
            }
        },
        TemperatureOrIcon {

            override fun createView(context: Context): View {
                return TileLayout(context).setContent(TileContentView.TemperatureOrIcon())
            }
        },
        Ventilation {

            override fun createView(context: Context): View {
                return TileLayout(context).setContent(TileContentView.Ventilation())
            }
        },
        HeroValue {
            override fun createView(context: Context): View {
                return TileLayout(context).setContent(TileContentView.HeroValue())
            }
        };

        /**
         * Reordering or inserting constants shifts every later type. CtaHeader is 0, JuneEnergy 1,
         * ViShare 2.
         */
        override val type: Int = ordinal

    }
}
