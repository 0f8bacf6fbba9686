/**
 * Defines y0' = y1 and y1' = -10*y0, a harmonic oscillator with angular frequency sqrt(10).
 */
public class Rk4harm extends Rk4{

  public Rk4harm(int NOE,double []Y,double X, double H){
    super(NOE,Y,X,H);
  }

  public void derivs(double x, double [] y, double []dydx){
    dydx[0] = y[1];
    dydx[1] = -10*y[0];
  }
}
